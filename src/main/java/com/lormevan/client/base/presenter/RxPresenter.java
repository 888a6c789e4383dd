package com.lormevan.client.base.presenter;

import com.lormevan.client.base.view.BaseView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and every subscription the presenter starts; detaching the view ends them all.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    /**
     * Made on first addSubscribe and dropped on detach: an unsubscribed CompositeSubscription
     * would unsubscribe anything added to it later at once.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Public, since a screen may hand the presenter its own subscriptions. Works before a view is
     * attached.
     */
    public void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mCompositeSubscription != null) {
            // Stops pending requests, so no reply reaches a detached screen.
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        this.mView = null;
    }
}

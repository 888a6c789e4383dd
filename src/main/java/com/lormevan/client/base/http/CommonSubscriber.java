package com.lormevan.client.base.http;

import com.lormevan.client.base.view.BaseView;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.exceptions.OnErrorNotImplementedException;

/**
 * Hands a successful result to handleResult. A failure closes the view's progress dialog and goes
 * to the view's showNetworkError: the server's code and message for a reply that is not success
 * (40001: the session is no longer valid), -1 when the server could not be reached.
 */
public abstract class CommonSubscriber<T> extends Subscriber<T> {

    private BaseView mView;

    public CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    public abstract void handleResult(T t);

    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Both failure branches close the progress dialog before reporting, so a failed request
        // never leaves it open.
        if (e instanceof ApiException) {
            mView.dismissProgressDialog();
            mView.showNetworkError(((ApiException) e).getCode(), e.getMessage());
        } else if (e instanceof IOException || e instanceof HttpException) {
            // HttpException is a reply with a status outside 2xx; it is reported like an
            // unreachable server, as -1.
            mView.dismissProgressDialog();
            mView.showNetworkError(-1, "网络连接失败，请检查网络");
        } else {
            // Not a failed request (an unreadable reply or an error in handleResult): not hidden.
            throw new OnErrorNotImplementedException(e);
        }
    }
}

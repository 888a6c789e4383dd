/*
 * Lists every activity that can receive members from the activity graph: each inject overload
 * fills the injectable fields of exactly that activity type, with ActivityModule supplying the
 * activity and the AppComponent dependency supplying RetrofitHelper. The component keeps no state
 * of its own, and BaseActivity builds a new one on each getActivityComponent call. A new screen
 * needs its own overload here before it can be injected.
 */
package com.lormevan.client.base.di.component;

import android.app.Activity;
import android.content.Context;

import com.lormevan.client.base.di.module.ActivityModule;
import com.lormevan.client.details.activity.ArticleDetailActivity;
import com.lormevan.client.details.activity.CommentListActivity;
import com.lormevan.client.details.activity.ExpenseActivity;
import com.lormevan.client.details.activity.InvoDetailActivity;
import com.lormevan.client.details.activity.ModifyOrderActivity;
import com.lormevan.client.details.activity.MyOrder12Activity;
import com.lormevan.client.details.activity.OrderListActivity;
import com.lormevan.client.details.activity.SelectionActivity;
import com.lormevan.client.details.activity.ServantActivity;
import com.lormevan.client.details.activity.WithdrawalActivity;
import com.lormevan.client.details.activity.XiaOrderActivity;
import com.lormevan.client.details.city.CitySelectActivity;
import com.lormevan.client.launch.LaunchActivity;
import com.lormevan.client.login.forgetpassword.ForgetPasswordActivity;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.login.register.RegisterActivity;
import com.lormevan.client.login.verify.VerificationActivity;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.main.money.CommonProblemActivity;
import com.lormevan.client.main.money.MemberDetailsActivity;
import com.lormevan.client.main.money.MyMoneyActivity;
import com.lormevan.client.main.money.RechargePageActivity;
import com.lormevan.client.orderdetails.MyOrderActivity;
import com.lormevan.client.search.DetailsOrderActivity;
import com.lormevan.client.search.GoodsCommentActivity;
import com.lormevan.client.search.OrderEnterActivity;
import com.lormevan.client.search.SearchActivity;
import com.lormevan.client.search.ServiceCategoryActivity;
import com.lormevan.client.settings.AboutActivity;
import com.lormevan.client.settings.AddressActivity;
import com.lormevan.client.settings.AddressListActivity;
import com.lormevan.client.settings.BiHistoryActivity;
import com.lormevan.client.settings.CouponActivity;
import com.lormevan.client.settings.CouponChangeActivity;
import com.lormevan.client.settings.EnclosureActivity;
import com.lormevan.client.settings.FeedbackActivity;
import com.lormevan.client.settings.InvoDetailsActivity;
import com.lormevan.client.settings.InvoListActivity;
import com.lormevan.client.settings.MessageActivity;
import com.lormevan.client.settings.UserInfActivity;

import dagger.Component;

/**
 * Component of one activity: hands each activity its presenter, built with the AppComponent's
 * RetrofitHelper.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

	/**
	 * Exposes ActivityModule's activity; getContext returns the same object.
	 */
	Activity getActivity();

	/**
	 * The same activity typed as Context, for bindings that need only a Context.
	 */
	Context getContext();

	/**
	 * Members injection follows the parameter's declared type, so each activity must be passed as
	 * its own class; an activity with no overload here keeps mPresenter null, and BaseActivity
	 * then skips attachView and detachView.
	 */
	void inject(MainActivity activity);

	void inject(LaunchActivity activity);

	void inject(LoginActivity activity);

	void inject(ForgetPasswordActivity activity);

	void inject(RegisterActivity activity);

	void inject(VerificationActivity activity);

	void inject(ArticleDetailActivity activity);

	void inject(CommentListActivity activity);

	void inject(MessageActivity activity);

	void inject(BiHistoryActivity activity);

	void inject(InvoDetailsActivity activity);

	void inject(FeedbackActivity activity);

	void inject(AddressListActivity activity);

	void inject(AddressActivity activity);

	void inject(CouponActivity activity);

	void inject(ExpenseActivity activity);

	void inject(InvoListActivity activity);

	void inject(MyOrder12Activity activity);

	void inject(AboutActivity activity);

	void inject(InvoDetailActivity activity);

	void inject(ServantActivity activity);

	void inject(WithdrawalActivity activity);

	void inject(CitySelectActivity activity);

	void inject(XiaOrderActivity activity);

	void inject(ModifyOrderActivity activity);

	void inject(EnclosureActivity activity);

	void inject(OrderListActivity activity);

	void inject(UserInfActivity activity);

	void inject(SelectionActivity activity);

	void inject(SearchActivity activity);

	void inject(ServiceCategoryActivity activity);

	void inject(DetailsOrderActivity activity);

	void inject(GoodsCommentActivity activity);

	void inject(OrderEnterActivity activity);

	void inject(MyOrderActivity activity);

	void inject(MyMoneyActivity activity);

	void inject(RechargePageActivity activity);

	void inject(CommonProblemActivity activity);

	void inject(MemberDetailsActivity activity);

	/**
	 * Order in this list has no effect, so a new activity's overload can go anywhere.
	 */
	void inject(CouponChangeActivity activity);
}

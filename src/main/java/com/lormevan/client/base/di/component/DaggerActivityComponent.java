/*
 * Builds the per-activity dependency graph with Dagger: it hands each supported screen a presenter
 * and exposes the hosting Activity and Context. A caller first gets a Builder from builder(),
 * supplies both an ActivityModule and an AppComponent, and calls build(), which rejects a missing
 * part before the component exists. The constructor runs initialize(), which wraps the module's
 * Activity and Context factories in caching providers and stores the AppComponent. Each inject
 * overload forwards to a private injectXxx method; that method asks a getXxxPresenter method for a
 * new presenter and passes it to one of two member injectors, chosen by the activity's base class.
 * Most presenters are built from appComponent.retrofitHelper(), and the city-selection presenter
 * also takes the cached Context.
 */
package com.lormevan.client.base.di.component;

import android.app.Activity;
import android.content.Context;

import com.lormevan.client.base.BaseActivity_MembersInjector;
import com.lormevan.client.base.BaseSupportActivity_MembersInjector;
import com.lormevan.client.base.di.module.ActivityModule;
import com.lormevan.client.base.di.module.ActivityModule_ProvideActivityFactory;
import com.lormevan.client.base.di.module.ActivityModule_ProvideContextFactory;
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
import com.lormevan.client.details.city.widget.CitySelectPresenter;
import com.lormevan.client.details.presenter.ArticleDetailPresenter;
import com.lormevan.client.details.presenter.CommentListPresenter;
import com.lormevan.client.details.presenter.InvoDetailPresenter;
import com.lormevan.client.details.presenter.MyOrder12Presenter;
import com.lormevan.client.details.presenter.ServantPresenter;
import com.lormevan.client.details.presenter.WithdrawalPresenter;
import com.lormevan.client.details.presenter.XiaorderPresenter;
import com.lormevan.client.launch.LaunchActivity;
import com.lormevan.client.launch.LaunchPresenter;
import com.lormevan.client.login.forgetpassword.ForgetPasswordActivity;
import com.lormevan.client.login.forgetpassword.presenter.ForgetPasswordPresenter;
import com.lormevan.client.login.login.LoginActivity;
import com.lormevan.client.login.login.presenter.LoginPresenter;
import com.lormevan.client.login.register.RegisterActivity;
import com.lormevan.client.login.register.presenter.RegistPresenter;
import com.lormevan.client.login.verify.VerificationActivity;
import com.lormevan.client.login.verify.presenter.VerificationPresenter;
import com.lormevan.client.main.guarantee.presenter.BaoxiuPresenter;
import com.lormevan.client.main.home.MainActivity;
import com.lormevan.client.main.home.presenter.MainPresenter;
import com.lormevan.client.main.money.CommonProblemActivity;
import com.lormevan.client.main.money.MemberDetailsActivity;
import com.lormevan.client.main.money.MyMoneyActivity;
import com.lormevan.client.main.money.RechargePageActivity;
import com.lormevan.client.main.money.p.MoneyPresenter;
import com.lormevan.client.main.money.p.RechargePagePresenter;
import com.lormevan.client.main.sort.presenter.SelectionPresenter;
import com.lormevan.client.main.sort.presenter.SortPresenter;
import com.lormevan.client.orderdetails.MyOrderActivity;
import com.lormevan.client.orderdetails.p.MyOrderPresenter;
import com.lormevan.client.search.DetailsOrderActivity;
import com.lormevan.client.search.GoodsCommentActivity;
import com.lormevan.client.search.OrderEnterActivity;
import com.lormevan.client.search.SearchActivity;
import com.lormevan.client.search.ServiceCategoryActivity;
import com.lormevan.client.search.p.CategoryPresenter;
import com.lormevan.client.search.p.DetailsOrderPresenter;
import com.lormevan.client.search.p.OrderEnterPresenter;
import com.lormevan.client.search.p.SearchPresenter;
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
import com.lormevan.client.settings.presenter.AboutUsPresenter;
import com.lormevan.client.settings.presenter.AddressListPresenter;
import com.lormevan.client.settings.presenter.AddressPresenter;
import com.lormevan.client.settings.presenter.BiHistoryPresenter;
import com.lormevan.client.settings.presenter.CouponChangePresenter;
import com.lormevan.client.settings.presenter.CouponPresenter;
import com.lormevan.client.settings.presenter.EnclosurePresenter;
import com.lormevan.client.settings.presenter.FeedbackPresenter;
import com.lormevan.client.settings.presenter.InvoDetailsPresenter;
import com.lormevan.client.settings.presenter.InvoLisPresenter;
import com.lormevan.client.settings.presenter.MessagePresenter;
import com.lormevan.client.settings.presenter.UserInfPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no presenter instances itself: the only state is the two cached providers and the parent
 * AppComponent, so every presenter comes from a fresh constructor call at injection time.
 */
public final class DaggerActivityComponent implements ActivityComponent {
	/**
	 * Parent component that supplies retrofitHelper() to nearly every presenter factory below; it
	 * is set once in initialize() and read lazily each time a presenter is built, never at
	 * construction.
	 */
	private AppComponent appComponent;

	/**
	 * Wrapped in DoubleCheck, so the first get() runs the module factory and every later get() on
	 * this component returns that same Activity object.
	 */
	private Provider<Activity> provideActivityProvider;

	/**
	 * Cached the same way as the Activity provider; getContext() and getCitySelectPresenter() read
	 * it, so both see one Context per component instance.
	 */
	private Provider<Context> provideContextProvider;

	/**
	 * Private, so the only way in is Builder.build(), which has already checked that both the
	 * module and the AppComponent are non-null before this runs.
	 */
	private DaggerActivityComponent(Builder builder) {
		initialize(builder);
	}

	/**
	 * Starts a component build; the returned Builder is empty and build() fails until both
	 * activityModule(...) and appComponent(...) have been called.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Creates a new MainPresenter on every call, with no caching. If appComponent.retrofitHelper()
	 * returns null, Preconditions.checkNotNull throws a NullPointerException carrying the given
	 * message instead of passing null into the presenter.
	 */
	private MainPresenter getMainPresenter() {
		return new MainPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Same pattern as getMainPresenter: one fresh presenter per call, fed the retrofitHelper()
	 * result after a null check. The other single-argument getXxxPresenter methods below follow
	 * this pattern.
	 */
	private LaunchPresenter getLaunchPresenter() {
		return new LaunchPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private LoginPresenter getLoginPresenter() {
		return new LoginPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private ForgetPasswordPresenter getForgetPasswordPresenter() {
		return new ForgetPasswordPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private VerificationPresenter getVerificationPresenter() {
		return new VerificationPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private ArticleDetailPresenter getArticleDetailPresenter() {
		return new ArticleDetailPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Serves two screens: CommentListActivity and ExpenseActivity each receive their own new
	 * instance from this method.
	 */
	private CommentListPresenter getCommentListPresenter() {
		return new CommentListPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private MessagePresenter getMessagePresenter() {
		return new MessagePresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private BiHistoryPresenter getBiHistoryPresenter() {
		return new BiHistoryPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private InvoDetailsPresenter getInvoDetailsPresenter() {
		return new InvoDetailsPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private FeedbackPresenter getFeedbackPresenter() {
		return new FeedbackPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private AddressListPresenter getAddressListPresenter() {
		return new AddressListPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private AddressPresenter getAddressPresenter() {
		return new AddressPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private CouponPresenter getCouponPresenter() {
		return new CouponPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private InvoLisPresenter getInvoLisPresenter() {
		return new InvoLisPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Used only by injectMyOrder12Activity; like the other factories it allocates anew per
	 * injection, so two MyOrder12Activity instances never share a presenter.
	 */
	private MyOrder12Presenter getMyOrder12Presenter() {
		return new MyOrder12Presenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private AboutUsPresenter getAboutUsPresenter() {
		return new AboutUsPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private InvoDetailPresenter getInvoDetailPresenter() {
		return new InvoDetailPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private ServantPresenter getServantPresenter() {
		return new ServantPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private WithdrawalPresenter getWithdrawalPresenter() {
		return new WithdrawalPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * The only factory that takes the Context as well as retrofitHelper(). The Context comes from
	 * the DoubleCheck-cached provider, so every CitySelectPresenter built by one component
	 * receives the same Context object, while the presenter itself is still new per call.
	 */
	private CitySelectPresenter getCitySelectPresenter() {
		return new CitySelectPresenter(provideContextProvider.get(), Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private XiaorderPresenter getXiaorderPresenter() {
		return new XiaorderPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Supplies the presenter for ModifyOrderActivity; no other injector in this class calls it.
	 */
	private BaoxiuPresenter getBaoxiuPresenter() {
		return new BaoxiuPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private EnclosurePresenter getEnclosurePresenter() {
		return new EnclosurePresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Supplies the presenter for OrderListActivity; no other injector in this class calls it.
	 */
	private SortPresenter getSortPresenter() {
		return new SortPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private UserInfPresenter getUserInfPresenter() {
		return new UserInfPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private SelectionPresenter getSelectionPresenter() {
		return new SelectionPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private SearchPresenter getSearchPresenter() {
		return new SearchPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private CategoryPresenter getCategoryPresenter() {
		return new CategoryPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Shared by DetailsOrderActivity and GoodsCommentActivity, which reach it through different
	 * member injectors; each injection still gets a separate instance.
	 */
	private DetailsOrderPresenter getDetailsOrderPresenter() {
		return new DetailsOrderPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private OrderEnterPresenter getOrderEnterPresenter() {
		return new OrderEnterPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private MyOrderPresenter getMyOrderPresenter() {
		return new MyOrderPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Shared by MyMoneyActivity and RechargePageActivity, both injected through
	 * BaseSupportActivity_MembersInjector.
	 */
	private MoneyPresenter getMoneyPresenter() {
		return new MoneyPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Called by the CommonProblemActivity and MemberDetailsActivity injectors;
	 * RechargePageActivity itself is given a MoneyPresenter instead.
	 */
	private RechargePagePresenter getRechargePagePresenter() {
		return new RechargePagePresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private CouponChangePresenter getCouponChangePresenter() {
		return new CouponChangePresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Runs once, from the constructor, before any getter or inject call can reach the fields, so
	 * no provider or appComponent read ever sees null here.
	 */
	private void initialize(final Builder builder) {
		// DoubleCheck.provider memoizes the factory's result with double-checked locking, making
		// the Activity effectively a singleton within this component even when requested from
		// several threads.
		this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
		// Built from the same ActivityModule instance as the Activity provider, so both values
		// come from one module for the life of the component.
		this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
		// Only the reference is stored here; nothing is asked of the AppComponent until a
		// presenter factory calls retrofitHelper().
		this.appComponent = builder.appComponent;
	}

	/**
	 * Returns the cached Activity; the first call triggers the module factory, later calls return
	 * the stored object.
	 */
	@Override public Activity getActivity() {
		return provideActivityProvider.get();
	}

	/**
	 * Returns the cached Context, the same object passed to any CitySelectPresenter built by this
	 * component.
	 */
	@Override public Context getContext() {
		return provideContextProvider.get();
	}

	/**
	 * Each inject overload only delegates; the matching injectXxx method decides which presenter
	 * factory and which member injector apply to that activity type.
	 */
	@Override public void inject(MainActivity activity) {
		injectMainActivity(activity);
	}

	@Override public void inject(LaunchActivity activity) {
		injectLaunchActivity(activity);
	}

	@Override public void inject(LoginActivity activity) {
		injectLoginActivity(activity);
	}

	@Override public void inject(ForgetPasswordActivity activity) {
		injectForgetPasswordActivity(activity);
	}

	/**
	 * Delegates to injectRegisterActivity, the one path whose presenter is built without
	 * retrofitHelper().
	 */
	@Override public void inject(RegisterActivity activity) {
		injectRegisterActivity(activity);
	}

	@Override public void inject(VerificationActivity activity) {
		injectVerificationActivity(activity);
	}

	@Override public void inject(ArticleDetailActivity activity) {
		injectArticleDetailActivity(activity);
	}

	@Override public void inject(CommentListActivity activity) {
		injectCommentListActivity(activity);
	}

	@Override public void inject(MessageActivity activity) {
		injectMessageActivity(activity);
	}

	@Override public void inject(BiHistoryActivity activity) {
		injectBiHistoryActivity(activity);
	}

	@Override public void inject(InvoDetailsActivity activity) {
		injectInvoDetailsActivity(activity);
	}

	@Override public void inject(FeedbackActivity activity) {
		injectFeedbackActivity(activity);
	}

	@Override public void inject(AddressListActivity activity) {
		injectAddressListActivity(activity);
	}

	@Override public void inject(AddressActivity activity) {
		injectAddressActivity(activity);
	}

	@Override public void inject(CouponActivity activity) {
		injectCouponActivity(activity);
	}

	/**
	 * Delegates to injectExpenseActivity, which reuses the comment-list presenter factory.
	 */
	@Override public void inject(ExpenseActivity activity) {
		injectExpenseActivity(activity);
	}

	@Override public void inject(InvoListActivity activity) {
		injectInvoListActivity(activity);
	}

	@Override public void inject(MyOrder12Activity activity) {
		injectMyOrder12Activity(activity);
	}

	@Override public void inject(AboutActivity activity) {
		injectAboutActivity(activity);
	}

	@Override public void inject(InvoDetailActivity activity) {
		injectInvoDetailActivity(activity);
	}

	@Override public void inject(ServantActivity activity) {
		injectServantActivity(activity);
	}

	@Override public void inject(WithdrawalActivity activity) {
		injectWithdrawalActivity(activity);
	}

	/**
	 * Delegates to the city-selection injector, the only injection here that touches the cached
	 * Context provider.
	 */
	@Override public void inject(CitySelectActivity activity) {
		injectCitySelectActivity(activity);
	}

	@Override public void inject(XiaOrderActivity activity) {
		injectXiaOrderActivity(activity);
	}

	@Override public void inject(ModifyOrderActivity activity) {
		injectModifyOrderActivity(activity);
	}

	@Override public void inject(EnclosureActivity activity) {
		injectEnclosureActivity(activity);
	}

	@Override public void inject(OrderListActivity activity) {
		injectOrderListActivity(activity);
	}

	@Override public void inject(UserInfActivity activity) {
		injectUserInfActivity(activity);
	}

	@Override public void inject(SelectionActivity activity) {
		injectSelectionActivity(activity);
	}

	@Override public void inject(SearchActivity activity) {
		injectSearchActivity(activity);
	}

	@Override public void inject(ServiceCategoryActivity activity) {
		injectServiceCategoryActivity(activity);
	}

	@Override public void inject(DetailsOrderActivity activity) {
		injectDetailsOrderActivity(activity);
	}

	@Override public void inject(GoodsCommentActivity activity) {
		injectGoodsCommentActivity(activity);
	}

	@Override public void inject(OrderEnterActivity activity) {
		injectOrderEnterActivity(activity);
	}

	@Override public void inject(MyOrderActivity activity) {
		injectMyOrderActivity(activity);
	}

	@Override public void inject(MyMoneyActivity activity) {
		injectMyMoneyActivity(activity);
	}

	@Override public void inject(RechargePageActivity activity) {
		injectRechargePageActivity(activity);
	}

	@Override public void inject(CommonProblemActivity activity) {
		injectCommonProblemActivity(activity);
	}

	@Override public void inject(MemberDetailsActivity activity) {
		injectMemberDetailsActivity(activity);
	}

	@Override public void inject(CouponChangeActivity activity) {
		injectCouponChangeActivity(activity);
	}

	/**
	 * MainActivity's presenter is set through BaseSupportActivity_MembersInjector, not
	 * BaseActivity_MembersInjector; the injector must match the class the activity extends for the
	 * setter's parameter type to fit. The instance is returned unchanged so the call can be
	 * chained.
	 */
	private MainActivity injectMainActivity(MainActivity instance) {
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
		return instance;
	}

	/**
	 * Uses BaseActivity_MembersInjector; each call to inject(LaunchActivity) constructs a new
	 * LaunchPresenter before handing it over.
	 */
	private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getLaunchPresenter());
		return instance;
	}

	private LoginActivity injectLoginActivity(LoginActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
		return instance;
	}

	private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
		return instance;
	}

	private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
		// RegistPresenter is created with its no-argument constructor, so this injection does not
		// call appComponent.retrofitHelper() and cannot hit that null check.
		BaseActivity_MembersInjector.injectMPresenter(instance, new RegistPresenter());
		return instance;
	}

	private VerificationActivity injectVerificationActivity(VerificationActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getVerificationPresenter());
		return instance;
	}

	private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getArticleDetailPresenter());
		return instance;
	}

	private CommentListActivity injectCommentListActivity(CommentListActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getCommentListPresenter());
		return instance;
	}

	private MessageActivity injectMessageActivity(MessageActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
		return instance;
	}

	private BiHistoryActivity injectBiHistoryActivity(BiHistoryActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getBiHistoryPresenter());
		return instance;
	}

	private InvoDetailsActivity injectInvoDetailsActivity(InvoDetailsActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getInvoDetailsPresenter());
		return instance;
	}

	private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
		return instance;
	}

	private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getAddressListPresenter());
		return instance;
	}

	private AddressActivity injectAddressActivity(AddressActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getAddressPresenter());
		return instance;
	}

	private CouponActivity injectCouponActivity(CouponActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
		return instance;
	}

	private ExpenseActivity injectExpenseActivity(ExpenseActivity instance) {
		// ExpenseActivity receives a CommentListPresenter from the same factory as
		// CommentListActivity.
		BaseActivity_MembersInjector.injectMPresenter(instance, getCommentListPresenter());
		return instance;
	}

	private InvoListActivity injectInvoListActivity(InvoListActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getInvoLisPresenter());
		return instance;
	}

	private MyOrder12Activity injectMyOrder12Activity(MyOrder12Activity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getMyOrder12Presenter());
		return instance;
	}

	private AboutActivity injectAboutActivity(AboutActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getAboutUsPresenter());
		return instance;
	}

	private InvoDetailActivity injectInvoDetailActivity(InvoDetailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getInvoDetailPresenter());
		return instance;
	}

	private ServantActivity injectServantActivity(ServantActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getServantPresenter());
		return instance;
	}

	private WithdrawalActivity injectWithdrawalActivity(WithdrawalActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawalPresenter());
		return instance;
	}

	private CitySelectActivity injectCitySelectActivity(CitySelectActivity instance) {
		// Building this presenter reads provideContextProvider, so the first inject of
		// CitySelectActivity may be what triggers the module's Context factory.
		BaseActivity_MembersInjector.injectMPresenter(instance, getCitySelectPresenter());
		return instance;
	}

	private XiaOrderActivity injectXiaOrderActivity(XiaOrderActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getXiaorderPresenter());
		return instance;
	}

	private ModifyOrderActivity injectModifyOrderActivity(ModifyOrderActivity instance) {
		// ModifyOrderActivity is wired to a BaoxiuPresenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, getBaoxiuPresenter());
		return instance;
	}

	private EnclosureActivity injectEnclosureActivity(EnclosureActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getEnclosurePresenter());
		return instance;
	}

	private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
		// OrderListActivity is wired to a SortPresenter.
		BaseActivity_MembersInjector.injectMPresenter(instance, getSortPresenter());
		return instance;
	}

	private UserInfActivity injectUserInfActivity(UserInfActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getUserInfPresenter());
		return instance;
	}

	private SelectionActivity injectSelectionActivity(SelectionActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getSelectionPresenter());
		return instance;
	}

	private SearchActivity injectSearchActivity(SearchActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
		return instance;
	}

	private ServiceCategoryActivity injectServiceCategoryActivity(ServiceCategoryActivity instance) {
		// ServiceCategoryActivity goes through BaseSupportActivity_MembersInjector, like
		// MainActivity, so its presenter field comes from that base type.
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getCategoryPresenter());
		return instance;
	}

	private DetailsOrderActivity injectDetailsOrderActivity(DetailsOrderActivity instance) {
		// DetailsOrderActivity uses the support-base injector, while GoodsCommentActivity below
		// uses the plain base injector with a presenter from the same factory.
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getDetailsOrderPresenter());
		return instance;
	}

	private GoodsCommentActivity injectGoodsCommentActivity(GoodsCommentActivity instance) {
		// GoodsCommentActivity is given a DetailsOrderPresenter through
		// BaseActivity_MembersInjector.
		BaseActivity_MembersInjector.injectMPresenter(instance, getDetailsOrderPresenter());
		return instance;
	}

	private OrderEnterActivity injectOrderEnterActivity(OrderEnterActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getOrderEnterPresenter());
		return instance;
	}

	private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, getMyOrderPresenter());
		return instance;
	}

	private MyMoneyActivity injectMyMoneyActivity(MyMoneyActivity instance) {
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getMoneyPresenter());
		return instance;
	}

	private RechargePageActivity injectRechargePageActivity(RechargePageActivity instance) {
		// RechargePageActivity is given a MoneyPresenter, not the RechargePagePresenter that
		// getRechargePagePresenter builds.
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getMoneyPresenter());
		return instance;
	}

	private CommonProblemActivity injectCommonProblemActivity(CommonProblemActivity instance) {
		// CommonProblemActivity is given a RechargePagePresenter through the support-base
		// injector.
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getRechargePagePresenter());
		return instance;
	}

	private MemberDetailsActivity injectMemberDetailsActivity(MemberDetailsActivity instance) {
		// MemberDetailsActivity shares the RechargePagePresenter factory with
		// CommonProblemActivity; each gets its own instance.
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getRechargePagePresenter());
		return instance;
	}

	private CouponChangeActivity injectCouponChangeActivity(CouponChangeActivity instance) {
		// CouponChangeActivity uses the support-base injector; the CouponChangePresenter factory
		// has no other caller.
		BaseSupportActivity_MembersInjector.injectMPresenter(instance, getCouponChangePresenter());
		return instance;
	}

	/**
	 * Collects the two required inputs before construction. A Builder can be reused: build() reads
	 * its fields at call time, so calling it twice gives two independent components whose caches
	 * are separate.
	 */
	public static final class Builder {
		/**
		 * Source of the Activity and Context factories; null until activityModule(...) is called.
		 */
		private ActivityModule activityModule;

		/**
		 * Parent component handed to the new component as is; null until appComponent(...) is
		 * called.
		 */
		private AppComponent appComponent;

		/**
		 * Private so instances come only from DaggerActivityComponent.builder().
		 */
		private Builder() {
		}

		/**
		 * Checks the module first, then the AppComponent, and throws on the first one missing; for
		 * example, a Builder given only a module fails with
		 * "com.lormevan.client.base.di.component.AppComponent must be set".
		 */
		public ActivityComponent build() {
			// Guards against build() being called before activityModule(...); initialize() would
			// otherwise pass null into the factory creators.
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			// Without this check the component would build, and the failure would surface later as
			// a NullPointerException on the first presenter creation.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerActivityComponent(this);
		}

		/**
		 * Setting the module again overwrites the earlier value; only the last one given is used
		 * by build().
		 */
		public Builder activityModule(ActivityModule activityModule) {
			// Rejects null at once with a NullPointerException, so the build() check only fires
			// when this setter was never called.
			this.activityModule = Preconditions.checkNotNull(activityModule);
			return this;
		}

		/**
		 * Same overwrite and null rules as activityModule(...): a null argument throws here rather
		 * than at build time.
		 */
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}

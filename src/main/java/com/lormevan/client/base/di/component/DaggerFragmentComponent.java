/*
 * Implements FragmentComponent by constructing each page's presenter directly: inject picks the
 * presenter type for the page, builds it around appComponent.retrofitHelper() and writes it
 * through BaseFragment_MembersInjector. The only state is the AppComponent from the builder, so
 * every page's presenter uses that one RetrofitHelper, while no presenter is ever shared between
 * pages.
 */
package com.lormevan.client.base.di.component;

import com.lormevan.client.base.BaseFragment_MembersInjector;
import com.lormevan.client.main.guarantee.BaoxiuFragment;
import com.lormevan.client.main.guarantee.HomeFragment;
import com.lormevan.client.main.guarantee.presenter.BaoxiuPresenter;
import com.lormevan.client.main.guarantee.presenter.HomePresenter;
import com.lormevan.client.main.person.PersonFragment;
import com.lormevan.client.main.person.presenter.PersonPresenter;
import com.lormevan.client.main.sort.SortFragment;
import com.lormevan.client.main.sort.SortListFragment;
import com.lormevan.client.main.sort.presenter.SortPresenter;
import com.lormevan.client.official.OfficialFragment;
import com.lormevan.client.official.presenter.OfficialPresenter;
import com.lormevan.client.search.CategoryFragment;
import com.lormevan.client.search.p.CategoryFPresenter;

import dagger.internal.Preconditions;

/**
 * Component scoped to one page. Like DaggerActivityComponent, each inject call builds a new
 * presenter from the AppComponent's retrofitHelper.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
	/**
	 * Set once from the builder, whose checks keep it non-null.
	 */
	private AppComponent appComponent;

	private DaggerFragmentComponent(Builder builder) {
		this.appComponent = builder.appComponent;
	}

	public static Builder builder() {
		return new Builder();
	}

	private HomePresenter getHomePresenter() {
		// checkNotNull throws NullPointerException with this message if retrofitHelper() returns
		// null, so no presenter is built without a helper.
		return new HomePresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private BaoxiuPresenter getBaoxiuPresenter() {
		return new BaoxiuPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private SortPresenter getSortPresenter() {
		return new SortPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private PersonPresenter getPersonPresenter() {
		return new PersonPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	private OfficialPresenter getOfficialPresenter() {
		return new OfficialPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	/**
	 * Same pattern as the presenters above; only CategoryFragment uses it.
	 */
	private CategoryFPresenter getCategoryFPresenter() {
		return new CategoryFPresenter(Preconditions.checkNotNull(appComponent.retrofitHelper(),
				"Cannot return null from a non-@Nullable component method"));
	}

	@Override public void inject(HomeFragment fragment) {
		// Assigns the field through the injector's static method, with no Provider involved.
		BaseFragment_MembersInjector.injectMPresenter(fragment, getHomePresenter());
	}

	@Override public void inject(BaoxiuFragment fragment) {
		BaseFragment_MembersInjector.injectMPresenter(fragment, getBaoxiuPresenter());
	}

	@Override public void inject(SortFragment fragment) {
		BaseFragment_MembersInjector.injectMPresenter(fragment, getSortPresenter());
	}

	@Override public void inject(SortListFragment fragment) {
		// SortListFragment gets its own SortPresenter, separate from any SortFragment's, even when
		// both are on one screen.
		BaseFragment_MembersInjector.injectMPresenter(fragment, getSortPresenter());
	}

	@Override public void inject(PersonFragment fragment) {
		BaseFragment_MembersInjector.injectMPresenter(fragment, getPersonPresenter());
	}

	@Override public void inject(OfficialFragment fragment) {
		BaseFragment_MembersInjector.injectMPresenter(fragment, getOfficialPresenter());
	}

	@Override public void inject(CategoryFragment fragment) {
		BaseFragment_MembersInjector.injectMPresenter(fragment, getCategoryFPresenter());
	}

	public static final class Builder {
		private AppComponent appComponent;

		private Builder() {
		}

		public FragmentComponent build() {
			// build() without appComponent throws IllegalStateException; passing null to
			// appComponent() throws NullPointerException at once.
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerFragmentComponent(this);
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}

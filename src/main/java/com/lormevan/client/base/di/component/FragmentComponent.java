/*
 * Declares which pages the fragment graph can inject; only these fragment types get a presenter,
 * and any other BaseFragment keeps mPresenter null and skips attach and detach. It depends on
 * AppComponent alone, with no module, so it offers no Activity or Context.
 */
package com.lormevan.client.base.di.component;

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

import dagger.Component;

/**
 * Component of one page: hands each BaseFragment its presenter, built with the AppComponent's
 * RetrofitHelper.
 */
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {

	void inject(HomeFragment fragment);

	void inject(BaoxiuFragment fragment);

	void inject(SortFragment fragment);

	/**
	 * SortFragment and SortListFragment share a presenter type, but each inject call gives its own
	 * instance.
	 */
	void inject(SortListFragment fragment);

	void inject(PersonFragment fragment);

	void inject(OfficialFragment fragment);

	void inject(CategoryFragment fragment);
}

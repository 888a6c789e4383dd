/*
 * Builds the application graph from an AppModule: the builder insists on a module, initialize
 * wires the Api provider and then the RetrofitHelper provider that reads from it, and
 * retrofitHelper hands out the cached helper.
 */
package com.lormevan.client.base.di.component;

import com.lormevan.client.base.di.module.AppModule;
import com.lormevan.client.base.di.module.AppModule_ProvideApiFactory;
import com.lormevan.client.base.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.lormevan.client.base.http.RetrofitHelper;
import com.lormevan.client.base.http.api.Api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The app's singleton component. Api and RetrofitHelper are wrapped in DoubleCheck, so they are
 * built once, on first use, and shared by every presenter.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<Api> provideApiProvider;

	private Provider<RetrofitHelper> provideRetrofitHelperProvider;

	private DaggerAppComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// Must be wired first, because the RetrofitHelper factory below takes this provider.
		this.provideApiProvider = DoubleCheck.provider(AppModule_ProvideApiFactory.create(builder.appModule));
		this.provideRetrofitHelperProvider = DoubleCheck.provider(
				AppModule_ProvideRetrofitHelperFactory.create(builder.appModule, provideApiProvider));
	}

	/**
	 * The first call builds the Api and the RetrofitHelper; later calls return the same helper.
	 */
	@Override public RetrofitHelper retrofitHelper() {
		return provideRetrofitHelperProvider.get();
	}

	public static final class Builder {
		private AppModule appModule;

		private Builder() {
		}

		public AppComponent build() {
			// build() without appModule throws IllegalStateException; appModule(null) already
			// throws NullPointerException.
			if (appModule == null) {
				throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerAppComponent(this);
		}

		public Builder appModule(AppModule appModule) {
			this.appModule = Preconditions.checkNotNull(appModule);
			return this;
		}
	}
}

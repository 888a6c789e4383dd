package com.lormevan.client.base.di.component;

import com.lormevan.client.base.di.module.AppModule;
import com.lormevan.client.base.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component: the one RetrofitHelper every presenter talks to the backend through.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

	/**
	 * Only bindings listed here reach dependent components. Anything else AppModule provides stays
	 * inside AppComponent.
	 */
	RetrofitHelper retrofitHelper();
}

/*
 * Provider that builds a new Auth1cInterceptor on each get() call, using the UserConfigPrefs its
 * wrapped provider returns at that moment.
 */
package ru.zalvevel.corpapp.core.network.api.auth_1c;

import javax.inject.Provider;

import prefs.UserConfigPrefs;

public final class Auth1cInterceptor_Factory implements Provider {
    private final Provider auth1cStorageProvider;

    private Auth1cInterceptor_Factory(Provider provider) {
        this.auth1cStorageProvider = provider;
    }

    /**
     * Stores the provider without calling it; the provider is first used on get().
     */
    public static Auth1cInterceptor_Factory create(Provider provider) {
        return new Auth1cInterceptor_Factory(provider);
    }

    public static Auth1cInterceptor newInstance(UserConfigPrefs userConfigPrefs) {
        return new Auth1cInterceptor(userConfigPrefs);
    }

    @Override
    public Auth1cInterceptor get() {
        // The provider's value is cast to UserConfigPrefs, so a provider of another type throws
        // ClassCastException here.
        return newInstance((UserConfigPrefs) this.auth1cStorageProvider.get());
    }
}

/*
 * Builds an AppsViewModel from its five dependencies through the static newInstance, which passes
 * them to the constructor in the same order.
 */
package ru.zalvevel.corpapp.feature.apps;

import inject.Provider;

import network.Retrofit;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.common.CommonApi;

import schedulers.Scheduler;

public abstract class AppsViewModelFactory implements Provider {
    public static AppsViewModel newInstance(CommonApi commonApi, AppsManager appsManager, UserStorage userStorage, Retrofit retrofit, Scheduler scheduler) {
        return new AppsViewModel(commonApi, appsManager, userStorage, retrofit, scheduler);
    }
}

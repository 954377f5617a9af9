/*
 * Provides RestaurantRecordsUpdater objects from five stored providers. get asks each provider
 * once, in the constructor's argument order, and passes the values to newInstance, so each get
 * call yields a new updater and nothing is cached here. The static create wraps the five providers
 * in a new factory, and the static newInstance builds an updater from values the caller already
 * holds.
 */
package ru.zalvevel.corpapp.feature.restaurant.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.EventsStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantRecordsUpdater_Factory implements Factory<RestaurantRecordsUpdater> {

    /**
     * Stored as raw Provider although the constructor takes typed ones; the casts in get restore
     * the types.
     */
    private Provider restaurantApiProvider;

    private Provider eventsStorageProvider;

    private Provider userStorageProvider;

    private Provider restaurantDaoProvider;

    private Provider currentDateWrapperProvider;

    /**
     * Keeps the providers without calling them; no dependency is resolved until get.
     */
    public RestaurantRecordsUpdater_Factory(Provider<RestaurantApi> restaurantApiProvider, Provider<EventsStorage> eventsStorageProvider, Provider<UserStorage> userStorageProvider, Provider<RestaurantDao> restaurantDaoProvider, Provider<CurrentDateWrapper> currentDateWrapperProvider) {
        this.restaurantApiProvider = restaurantApiProvider;
        this.eventsStorageProvider = eventsStorageProvider;
        this.userStorageProvider = userStorageProvider;
        this.restaurantDaoProvider = restaurantDaoProvider;
        this.currentDateWrapperProvider = currentDateWrapperProvider;
    }

    /**
     * Same effect as the constructor; it adds no checks or caching.
     */
    public static RestaurantRecordsUpdater_Factory create(Provider<RestaurantApi> restaurantApiProvider, Provider<EventsStorage> eventsStorageProvider, Provider<UserStorage> userStorageProvider, Provider<RestaurantDao> restaurantDaoProvider, Provider<CurrentDateWrapper> currentDateWrapperProvider) {
        return new RestaurantRecordsUpdater_Factory(restaurantApiProvider, eventsStorageProvider, userStorageProvider, restaurantDaoProvider, currentDateWrapperProvider);
    }

    public static RestaurantRecordsUpdater newInstance(RestaurantApi restaurantApi, EventsStorage eventsStorage, UserStorage userStorage, RestaurantDao restaurantDao, CurrentDateWrapper currentDateWrapper) {
        return new RestaurantRecordsUpdater(restaurantApi, eventsStorage, userStorage, restaurantDao, currentDateWrapper);
    }

    @Override // javax.inject.Provider
    public RestaurantRecordsUpdater get() {
        // Two get calls build two separate updaters and ask each of the five providers twice in
        // all.
        return newInstance((RestaurantApi) this.restaurantApiProvider.get(), (EventsStorage) this.eventsStorageProvider.get(), (UserStorage) this.userStorageProvider.get(), (RestaurantDao) this.restaurantDaoProvider.get(), (CurrentDateWrapper) this.currentDateWrapperProvider.get());
    }
}

/*
 * Builds RestaurantCartViewModel instances from a CreateMilaRexViewModel given by the caller plus
 * values from 21 stored providers. get first calls newInstance with that argument and five
 * constructor dependencies: the API, the DAO, the records updater, and the io and main schedulers.
 * It then sets sixteen base-class members through AppBaseViewModel_MembersInjector and returns the
 * view model. RestaurantCartViewModel_AssistedFactory_Impl holds one instance of this class and
 * forwards each create call to get. The static newInstance builds from explicit arguments and
 * never calls any provider.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.GymStorage;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel_MembersInjector;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel;
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestaurantCartViewModel_Factory {
    /**
     * These fields are raw Provider, so get casts each result to the type of the parameter or
     * member it feeds. A provider that yields another type fails with ClassCastException only when
     * get runs, not when this factory is built.
     */
    private Provider restaurantApiProvider;
    private Provider restaurantDaoProvider;
    private Provider recordsUpdaterProvider;
    private Provider ioSchedulerProvider;
    private Provider mainSchedulerProvider;
    /**
     * This field and every field below it feed only the member-injection calls in get, never the
     * constructor.
     */
    private Provider contextProvider;
    private Provider logoutHelperProvider;
    private Provider incomingCallStorageProvider;
    private Provider userStorageProvider;
    private Provider transportStorageProvider;
    private Provider gymStorageProvider;
    private Provider notificationsStorageProvider;
    private Provider electionStorageProvider;
    private Provider employeesStorageProvider;
    private Provider norleTiaStorageProvider;
    private Provider supportChatStorageProvider;
    private Provider birthdaysStorageProvider;
    private Provider whFoodStorageProvider;
    private Provider analyticsProvider;
    private Provider roomDbProvider;
    private Provider memoryStorageProvider;

    /**
     * Only stores the 21 providers and calls none of them. Nothing here checks for null, so a null
     * provider shows up as a NullPointerException inside get.
     */
    public RestaurantCartViewModel_Factory(Provider restaurantApiProvider,
            Provider restaurantDaoProvider,
            Provider recordsUpdaterProvider,
            Provider ioSchedulerProvider,
            Provider mainSchedulerProvider,
            Provider contextProvider,
            Provider logoutHelperProvider,
            Provider incomingCallStorageProvider,
            Provider userStorageProvider,
            Provider transportStorageProvider,
            Provider gymStorageProvider,
            Provider notificationsStorageProvider,
            Provider electionStorageProvider,
            Provider employeesStorageProvider,
            Provider norleTiaStorageProvider,
            Provider supportChatStorageProvider,
            Provider birthdaysStorageProvider,
            Provider whFoodStorageProvider,
            Provider analyticsProvider,
            Provider roomDbProvider,
            Provider memoryStorageProvider) {
        // Each parameter goes to the field of the same name. Because every one is a raw Provider,
        // a mismatch still compiles and would only appear as a cast failure or a wrong dependency
        // in get.
        this.restaurantApiProvider = restaurantApiProvider;
        this.restaurantDaoProvider = restaurantDaoProvider;
        this.recordsUpdaterProvider = recordsUpdaterProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.contextProvider = contextProvider;
        this.logoutHelperProvider = logoutHelperProvider;
        this.incomingCallStorageProvider = incomingCallStorageProvider;
        this.userStorageProvider = userStorageProvider;
        this.transportStorageProvider = transportStorageProvider;
        this.gymStorageProvider = gymStorageProvider;
        this.notificationsStorageProvider = notificationsStorageProvider;
        this.electionStorageProvider = electionStorageProvider;
        this.employeesStorageProvider = employeesStorageProvider;
        this.norleTiaStorageProvider = norleTiaStorageProvider;
        this.supportChatStorageProvider = supportChatStorageProvider;
        this.birthdaysStorageProvider = birthdaysStorageProvider;
        this.whFoodStorageProvider = whFoodStorageProvider;
        this.analyticsProvider = analyticsProvider;
        this.roomDbProvider = roomDbProvider;
        this.memoryStorageProvider = memoryStorageProvider;
    }

    /**
     * Every call asks each provider again and returns a new instance, and nothing is cached here.
     * The CreateMilaRexViewModel argument is passed through unchanged.
     */
    public RestaurantCartViewModel get(CreateMilaRexViewModel createMilaRexViewModel) {
        // The assisted argument goes first, then the API, DAO, records updater, io scheduler and
        // main scheduler. Both schedulers share the type Scheduler, so only their position tells
        // them apart.
        RestaurantCartViewModel restaurantCartViewModel = newInstance(createMilaRexViewModel, (RestaurantApi) restaurantApiProvider.get(), (RestaurantDao) restaurantDaoProvider.get(), (RestaurantRecordsUpdater) recordsUpdaterProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get());
        // Member injection starts only after construction, so none of the sixteen values set from
        // here on is available while the RestaurantCartViewModel constructor runs.
        AppBaseViewModel_MembersInjector.injectContext(restaurantCartViewModel, (Context) contextProvider.get());
        // Each inject call writes one provider value into the view model, so a null from a
        // provider is passed into the member without any check here.
        AppBaseViewModel_MembersInjector.injectLogoutHelper(restaurantCartViewModel, (LogoutHelper) logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(restaurantCartViewModel, (IncomingCallStorage) incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(restaurantCartViewModel, (UserStorage) userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(restaurantCartViewModel, (TransportStorage) transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(restaurantCartViewModel, (GymStorage) gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(restaurantCartViewModel, (NotificationsStorage) notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(restaurantCartViewModel, (ElectionStorage) electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(restaurantCartViewModel, (EmployeesStorage) employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(restaurantCartViewModel, (NorleTiaStorage) norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(restaurantCartViewModel, (SupportChatStorage) supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(restaurantCartViewModel, (BirthdaysStorage) birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(restaurantCartViewModel, (WhFoodStorage) whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(restaurantCartViewModel, (Analytics) analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(restaurantCartViewModel, (RoomDb) roomDbProvider.get());
        // If any provider's get throws along the way, the exception leaves this method and the
        // partly injected view model is dropped rather than returned.
        AppBaseViewModel_MembersInjector.injectMemoryStorage(restaurantCartViewModel, (MemoryStorage) memoryStorageProvider.get());
        return restaurantCartViewModel;
    }

    /**
     * Called by get, but also public and static, so it can build a view model from explicit
     * arguments. A view model built this way has none of the sixteen base members that get sets.
     */
    public static RestaurantCartViewModel newInstance(CreateMilaRexViewModel milaRexViewModel, RestaurantApi restaurantApi, RestaurantDao restaurantDao, RestaurantRecordsUpdater restaurantRecordsUpdater, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new RestaurantCartViewModel(milaRexViewModel, restaurantApi, restaurantDao, restaurantRecordsUpdater, ioScheduler, mainScheduler);
    }
}

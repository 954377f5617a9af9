/*
 * Creates MilaRexItemViewModel objects from one caller-supplied string plus injected services.
 * create reads the DAO, the records updater and two schedulers from providers and passes them,
 * with the string, to the constructor through newInstance. It then reads sixteen more providers
 * and hands each value to AppBaseViewModel_MembersInjector.
 * MilaRexItemViewModel_AssistedFactory_Impl forwards its create(String) here, which is how callers
 * reach this class. Unlike ReviewsViewModel_Factory, it does not implement Factory, since no view
 * model can be built without the string that only the caller holds.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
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
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater;
import ru.zalvevel.slp.helper.LogoutHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MilaRexItemViewModel_Factory {
    /**
     * The first four providers feed the constructor. Each is read again on every create call, so
     * whether two view models share a DAO or updater depends on what the provider returns.
     */
    private Provider<RestaurantDao> restaurantDaoProvider;
    private Provider<RestaurantRecordsUpdater> recordsUpdaterProvider;
    /**
     * Both scheduler providers have the same type and are told apart only by position. Swapping
     * them in the constructor parameters or in create would hand the view model its fourth and
     * fifth arguments reversed, with no compile error.
     */
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    /**
     * This provider and the fifteen below feed AppBaseViewModel fields that are set after
     * construction. Each pairs with one AppBaseViewModel_MembersInjector call in create, sixteen
     * in all.
     */
    private Provider<Context> contextProvider;
    private Provider<LogoutHelper> logoutHelperProvider;
    private Provider<IncomingCallStorage> incomingCallStorageProvider;
    private Provider<UserStorage> userStorageProvider;
    private Provider<TransportStorage> transportStorageProvider;
    private Provider<GymStorage> gymStorageProvider;
    private Provider<NotificationsStorage> notificationsStorageProvider;
    private Provider<ElectionStorage> electionStorageProvider;
    private Provider<EmployeesStorage> employeesStorageProvider;
    private Provider<NorleTiaStorage> norleTiaStorageProvider;
    private Provider<SupportChatStorage> supportChatStorageProvider;
    private Provider<BirthdaysStorage> birthdaysStorageProvider;
    private Provider<WhFoodStorage> whFoodStorageProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<RoomDb> roomDbProvider;
    private Provider<MemoryStorage> memoryStorageProvider;

    /**
     * Stores the twenty providers without reading any of them, so building the factory creates no
     * dependency; values are drawn only when create runs.
     */
    public MilaRexItemViewModel_Factory(Provider<RestaurantDao> restaurantDaoProvider,
            Provider<RestaurantRecordsUpdater> recordsUpdaterProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Context> contextProvider,
            Provider<LogoutHelper> logoutHelperProvider,
            Provider<IncomingCallStorage> incomingCallStorageProvider,
            Provider<UserStorage> userStorageProvider,
            Provider<TransportStorage> transportStorageProvider,
            Provider<GymStorage> gymStorageProvider,
            Provider<NotificationsStorage> notificationsStorageProvider,
            Provider<ElectionStorage> electionStorageProvider,
            Provider<EmployeesStorage> employeesStorageProvider,
            Provider<NorleTiaStorage> norleTiaStorageProvider,
            Provider<SupportChatStorage> supportChatStorageProvider,
            Provider<BirthdaysStorage> birthdaysStorageProvider,
            Provider<WhFoodStorage> whFoodStorageProvider,
            Provider<Analytics> analyticsProvider,
            Provider<RoomDb> roomDbProvider,
            Provider<MemoryStorage> memoryStorageProvider) {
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
     * Plain constructor call with the arguments in the order string, DAO, updater, then the two
     * schedulers. None of the sixteen base fields is set here, so an instance from this method
     * alone lacks what create adds afterwards.
     */
    public static MilaRexItemViewModel newInstance(String str, RestaurantDao restaurantDao, RestaurantRecordsUpdater restaurantRecordsUpdater, Scheduler scheduler, Scheduler scheduler2) {
        return new MilaRexItemViewModel(str, restaurantDao, restaurantRecordsUpdater, scheduler, scheduler2);
    }

    /**
     * Each call returns a new view model. The string is passed through unchecked, so null or empty
     * input reaches the MilaRexItemViewModel constructor as given.
     */
    public MilaRexItemViewModel create(String str) {
        // The four constructor arguments are fetched first. If any of those providers throws,
        // create stops before the view model exists and none of the remaining providers is read.
        MilaRexItemViewModel newInstance = newInstance(str, this.restaurantDaoProvider.get(), this.recordsUpdaterProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
        // Field injection starts only after the constructor has returned, so the
        // MilaRexItemViewModel constructor cannot see the context, storages, analytics or database
        // set by these calls.
        AppBaseViewModel_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(newInstance, this.logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(newInstance, this.incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(newInstance, this.userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(newInstance, this.transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(newInstance, this.gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(newInstance, this.notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(newInstance, this.electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(newInstance, this.employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(newInstance, this.norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(newInstance, this.supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(newInstance, this.birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(newInstance, this.whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(newInstance, this.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(newInstance, this.roomDbProvider.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(newInstance, this.memoryStorageProvider.get());
        // Reached only after all sixteen setters have run. A provider that throws midway sends the
        // exception out of create, so a partly filled instance is never returned.
        return newInstance;
    }
}

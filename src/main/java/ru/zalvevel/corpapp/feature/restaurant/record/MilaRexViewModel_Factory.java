/*
 * Builds MilaRexViewModel instances from a String supplied at call time plus twenty-one stored
 * providers. create pulls five constructor dependencies and hands them with the String to
 * newInstance. It then runs sixteen AppBaseViewModel_MembersInjector setters on the result. There
 * is no no-argument get, since the String must come from the caller;
 * MilaRexViewModel_AssistedFactory_Impl forwards its create here. Every create call asks each
 * provider once and returns a separate view model.
 */
package ru.zalvevel.corpapp.feature.restaurant.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MilaRexViewModel_Factory {

    /**
     * Raw Provider fields: their element types are fixed only by the casts in create, so a
     * provider of the wrong type fails there with a ClassCastException, not when this factory is
     * constructed.
     */
    private Provider restaurantDaoProvider;

    /**
     * Any Provider of RestaurantRecordsUpdater fits this slot, RestaurantRecordsUpdater_Factory
     * included; create casts whatever it returns.
     */
    private Provider restaurantRecordsUpdaterProvider;

    private Provider reviewsDaoProvider;

    /**
     * The two scheduler providers share a type and differ only by position: this one feeds the
     * fifth constructor argument, the next one the sixth.
     */
    private Provider schedulerProvider;

    private Provider secondSchedulerProvider;

    /**
     * From here to the end of the field list, the providers feed the base-class setters in create
     * rather than the constructor.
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
     * Arguments are stored by position with no checks, so callers must keep this order; swapping
     * the two scheduler providers compiles and runs but silently swaps the schedulers the view
     * model gets.
     */
    public MilaRexViewModel_Factory(Provider restaurantDaoProvider,
            Provider restaurantRecordsUpdaterProvider,
            Provider reviewsDaoProvider,
            Provider schedulerProvider,
            Provider secondSchedulerProvider,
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
        this.restaurantDaoProvider = restaurantDaoProvider;
        this.restaurantRecordsUpdaterProvider = restaurantRecordsUpdaterProvider;
        this.reviewsDaoProvider = reviewsDaoProvider;
        this.schedulerProvider = schedulerProvider;
        this.secondSchedulerProvider = secondSchedulerProvider;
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
     * Builds the object only; it skips the sixteen base-class setters that create runs afterwards.
     */
    public static MilaRexViewModel newInstance(String str, RestaurantDao restaurantDao, RestaurantRecordsUpdater restaurantRecordsUpdater, ReviewsDao reviewsDao, Scheduler scheduler, Scheduler scheduler2) {
        return new MilaRexViewModel(str, restaurantDao, restaurantRecordsUpdater, reviewsDao, scheduler, scheduler2);
    }

    /**
     * The String goes straight in as the first constructor argument; this method neither checks
     * nor changes it, null included.
     */
    public MilaRexViewModel create(String str) {
        // Providers are asked in argument order: restaurant DAO, records updater, reviews DAO,
        // first scheduler, second scheduler.
        MilaRexViewModel viewModel = newInstance(str, (RestaurantDao) this.restaurantDaoProvider.get(), (RestaurantRecordsUpdater) this.restaurantRecordsUpdaterProvider.get(), (ReviewsDao) this.reviewsDaoProvider.get(), (Scheduler) this.schedulerProvider.get(), (Scheduler) this.secondSchedulerProvider.get());
        // Base members are set only after the constructor returns, so code running inside the
        // MilaRexViewModel constructor runs before any of these sixteen setters.
        AppBaseViewModel_MembersInjector.injectContext(viewModel, (Context) this.contextProvider.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(viewModel, (LogoutHelper) this.logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(viewModel, (IncomingCallStorage) this.incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(viewModel, (UserStorage) this.userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(viewModel, (TransportStorage) this.transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(viewModel, (GymStorage) this.gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(viewModel, (NotificationsStorage) this.notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(viewModel, (ElectionStorage) this.electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(viewModel, (EmployeesStorage) this.employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(viewModel, (NorleTiaStorage) this.norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(viewModel, (SupportChatStorage) this.supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(viewModel, (BirthdaysStorage) this.birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(viewModel, (WhFoodStorage) this.whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(viewModel, (Analytics) this.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(viewModel, (RoomDb) this.roomDbProvider.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(viewModel, (MemoryStorage) this.memoryStorageProvider.get());
        // Returned only after all sixteen setters ran; an exception from any provider leaves the
        // caller with no view model.
        return viewModel;
    }
}

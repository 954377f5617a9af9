/*
 * Builds RestaurantMenuViewModel instances for a caller that supplies a CreateMilaRexViewModel at
 * call time, with everything else taken from twenty stored providers. create pulls four
 * constructor dependencies, calls newInstance, then passes the new object through sixteen
 * AppBaseViewModel_MembersInjector setters before returning it. The class has no no-argument get
 * of its own, because one argument must come from the caller;
 * RestaurantMenuViewModel_AssistedFactory_Impl forwards its create here. Each create call asks
 * each of the twenty providers for a value once and returns a separate view model.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.restaurant.RestaurantDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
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
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantMenuViewModel_Factory {

    /**
     * Raw Provider fields: their element types are fixed only by the casts in create, so a
     * provider of the wrong type fails there with a ClassCastException, not when this factory is
     * constructed.
     */
    private Provider restaurantDaoProvider;

    private Provider currentDateWrapperProvider;

    /**
     * The two scheduler providers share a type, so only their position tells them apart: this one
     * feeds the fourth constructor argument of the view model, the next one its fifth.
     */
    private Provider schedulerProvider;

    /**
     * Its value becomes scheduler2 in newInstance.
     */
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
     * Arguments are stored by position with no checks, so callers must pass them in exactly this
     * order; swapping the two scheduler providers, for instance, compiles and runs but swaps the
     * schedulers the view model receives.
     */
    public RestaurantMenuViewModel_Factory(Provider restaurantDaoProvider,
            Provider currentDateWrapperProvider,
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
        this.currentDateWrapperProvider = currentDateWrapperProvider;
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
    public static RestaurantMenuViewModel newInstance(CreateMilaRexViewModel createMilaRexViewModel, RestaurantDao restaurantDao, CurrentDateWrapper currentDateWrapper, Scheduler scheduler, Scheduler scheduler2) {
        return new RestaurantMenuViewModel(createMilaRexViewModel, restaurantDao, currentDateWrapper, scheduler, scheduler2);
    }

    /**
     * The caller's CreateMilaRexViewModel goes in unchanged as the first constructor argument; no
     * provider is involved for it.
     */
    public RestaurantMenuViewModel create(CreateMilaRexViewModel createMilaRexViewModel) {
        // Providers are asked in argument order: DAO, date wrapper, first scheduler, second
        // scheduler.
        RestaurantMenuViewModel viewModel = newInstance(createMilaRexViewModel, (RestaurantDao) this.restaurantDaoProvider.get(), (CurrentDateWrapper) this.currentDateWrapperProvider.get(), (Scheduler) this.schedulerProvider.get(), (Scheduler) this.secondSchedulerProvider.get());
        // Base members are set only after the constructor returns, so code running inside the
        // RestaurantMenuViewModel constructor runs before any of these sixteen setters.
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

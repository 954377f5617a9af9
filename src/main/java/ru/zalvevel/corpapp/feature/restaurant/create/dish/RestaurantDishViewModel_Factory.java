/*
 * Builds RestaurantDishViewModel instances from three values given by the caller (a DishId, a
 * String and a CreateMilaRexViewModel) plus values from 19 stored providers. get passes the three
 * caller values, the DAO, and the io and main schedulers to newInstance. It then sets sixteen
 * base-class members through AppBaseViewModel_MembersInjector before returning.
 * RestaurantDishViewModel_AssistedFactory_Impl forwards each create call here, and unlike the cart
 * factory no API or records updater provider is involved.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish;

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
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestaurantDishViewModel_Factory {
    /**
     * These fields are raw Provider, so get casts each result to the type of the parameter or
     * member it feeds. A provider that yields another type fails with ClassCastException only
     * inside get.
     */
    private Provider restaurantDaoProvider;
    private Provider ioSchedulerProvider;
    private Provider mainSchedulerProvider;
    /**
     * Only the three fields above feed the constructor; this field and every field after it feed
     * member injection.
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
     * Stores the 19 providers without calling any of them, so building this factory does no work
     * with their values.
     */
    public RestaurantDishViewModel_Factory(Provider restaurantDaoProvider,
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
        this.restaurantDaoProvider = restaurantDaoProvider;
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
     * Every call asks each provider again and builds a new view model. This factory does not store
     * the dishId, str or createMilaRexViewModel arguments; they reach the constructor unchanged.
     */
    public RestaurantDishViewModel get(RestaurantDishViewModel.DishId dishId, String str, CreateMilaRexViewModel createMilaRexViewModel) {
        // Position matters here: dishId, str and the CreateMilaRexViewModel come first, then the
        // DAO, the io scheduler and the main scheduler. The two Scheduler values share a type, so
        // swapping them would compile but swap their roles.
        RestaurantDishViewModel restaurantDishViewModel = newInstance(dishId, str, createMilaRexViewModel, (RestaurantDao) restaurantDaoProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) mainSchedulerProvider.get());
        // Members are set only after construction, so the RestaurantDishViewModel constructor
        // cannot see any of these sixteen values.
        AppBaseViewModel_MembersInjector.injectContext(restaurantDishViewModel, (Context) contextProvider.get());
        // Each inject call writes one provider value into the view model, so a null from a
        // provider is passed through without any check here.
        AppBaseViewModel_MembersInjector.injectLogoutHelper(restaurantDishViewModel, (LogoutHelper) logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(restaurantDishViewModel, (IncomingCallStorage) incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(restaurantDishViewModel, (UserStorage) userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(restaurantDishViewModel, (TransportStorage) transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(restaurantDishViewModel, (GymStorage) gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(restaurantDishViewModel, (NotificationsStorage) notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(restaurantDishViewModel, (ElectionStorage) electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(restaurantDishViewModel, (EmployeesStorage) employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(restaurantDishViewModel, (NorleTiaStorage) norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(restaurantDishViewModel, (SupportChatStorage) supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(restaurantDishViewModel, (BirthdaysStorage) birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(restaurantDishViewModel, (WhFoodStorage) whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(restaurantDishViewModel, (Analytics) analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(restaurantDishViewModel, (RoomDb) roomDbProvider.get());
        // If any provider's get throws before this point, the exception leaves get and the partly
        // injected view model is dropped, never returned.
        AppBaseViewModel_MembersInjector.injectMemoryStorage(restaurantDishViewModel, (MemoryStorage) memoryStorageProvider.get());
        return restaurantDishViewModel;
    }

    /**
     * Public and static, so callers may build a view model from explicit arguments without any
     * provider. A view model built this way lacks the sixteen members that get would set.
     */
    public static RestaurantDishViewModel newInstance(RestaurantDishViewModel.DishId dishId, String str, CreateMilaRexViewModel milaRexViewModel, RestaurantDao restaurantDao, Scheduler ioScheduler, Scheduler mainScheduler) {
        return new RestaurantDishViewModel(dishId, str, milaRexViewModel, restaurantDao, ioScheduler, mainScheduler);
    }
}

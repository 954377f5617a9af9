/*
 * Creates TaxiSelectSzViewModel instances through Dagger's argument-free Factory interface. The
 * constructor stores one provider per dependency. get fetches taxiApi for the constructor, then
 * sets each AppBaseViewModel field from the remaining providers. Nothing here caches results, so
 * every get returns a new view model built from fresh provider calls.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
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
public final class TaxiSelectSzViewModel_Factory implements Factory<TaxiSelectSzViewModel> {
    /**
     * The only constructor dependency; the other sixteen providers fill base-class fields after
     * construction.
     */
    private final Provider<TaxiApi> taxiApi;

    private final Provider<Context> context;

    private final Provider<LogoutHelper> logoutHelper;

    private final Provider<IncomingCallStorage> incomingCallStorage;

    private final Provider<UserStorage> userStorage;

    private final Provider<TransportStorage> transportStorage;

    private final Provider<GymStorage> gymStorage;

    private final Provider<NotificationsStorage> notificationsStorage;

    private final Provider<ElectionStorage> electionStorage;

    private final Provider<EmployeesStorage> employeesStorage;

    private final Provider<NorleTiaStorage> norleTiaStorage;

    private final Provider<SupportChatStorage> supportChatStorage;

    private final Provider<BirthdaysStorage> birthdaysStorage;

    private final Provider<WhFoodStorage> whFoodStorage;

    private final Provider<Analytics> analytics;

    private final Provider<RoomDb> roomDb;

    private final Provider<MemoryStorage> memoryStorage;

    /**
     * Stores the seventeen providers without calling any, so no dependency is created until get
     * runs.
     */
    public TaxiSelectSzViewModel_Factory(Provider<TaxiApi> taxiApi, Provider<Context> context,
        Provider<LogoutHelper> logoutHelper, Provider<IncomingCallStorage> incomingCallStorage,
        Provider<UserStorage> userStorage, Provider<TransportStorage> transportStorage,
        Provider<GymStorage> gymStorage, Provider<NotificationsStorage> notificationsStorage,
        Provider<ElectionStorage> electionStorage, Provider<EmployeesStorage> employeesStorage,
        Provider<NorleTiaStorage> norleTiaStorage,
        Provider<SupportChatStorage> supportChatStorage,
        Provider<BirthdaysStorage> birthdaysStorage, Provider<WhFoodStorage> whFoodStorage,
        Provider<Analytics> analytics, Provider<RoomDb> roomDb,
        Provider<MemoryStorage> memoryStorage) {
        this.taxiApi = taxiApi;
        this.context = context;
        this.logoutHelper = logoutHelper;
        this.incomingCallStorage = incomingCallStorage;
        this.userStorage = userStorage;
        this.transportStorage = transportStorage;
        this.gymStorage = gymStorage;
        this.notificationsStorage = notificationsStorage;
        this.electionStorage = electionStorage;
        this.employeesStorage = employeesStorage;
        this.norleTiaStorage = norleTiaStorage;
        this.supportChatStorage = supportChatStorage;
        this.birthdaysStorage = birthdaysStorage;
        this.whFoodStorage = whFoodStorage;
        this.analytics = analytics;
        this.roomDb = roomDb;
        this.memoryStorage = memoryStorage;
    }

    /**
     * Builds the view model from taxiApi alone; an instance made here has none of the base fields
     * that get sets.
     */
    public static TaxiSelectSzViewModel newInstance(TaxiApi taxiApi) {
        return new TaxiSelectSzViewModel(taxiApi);
    }

    /**
     * Each call builds a new view model and calls every provider once, so sharing between
     * instances depends on each provider's scoping.
     */
    @Override
    public TaxiSelectSzViewModel get() {
        // The constructor runs before the base fields are set, so TaxiSelectSzViewModel's
        // constructor cannot rely on them.
        TaxiSelectSzViewModel instance = newInstance(taxiApi.get());
        // The sixteen base fields are set in a fixed sequence, and the instance is returned only
        // after memoryStorage, the last one, is set.
        AppBaseViewModel_MembersInjector.injectContext(instance, this.context.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, this.logoutHelper.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, this.incomingCallStorage.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(instance, this.userStorage.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(instance, this.transportStorage.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(instance, this.gymStorage.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, this.notificationsStorage.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(instance, this.electionStorage.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, this.employeesStorage.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, this.norleTiaStorage.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, this.supportChatStorage.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, this.birthdaysStorage.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, this.whFoodStorage.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(instance, this.analytics.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(instance, this.roomDb.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, this.memoryStorage.get());
        return instance;
    }
}

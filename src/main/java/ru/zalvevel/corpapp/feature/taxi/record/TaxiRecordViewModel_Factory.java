/*
 * Builds TaxiRecordViewModel instances by combining a phone string from the caller with
 * dependencies read from providers. createViewModel first constructs the view model through
 * newInstance with the phone and three feature dependencies. It then fills sixteen base-class
 * members through AppBaseViewModel_MembersInjector. The providers are raw, so each value is cast
 * to its expected type only as it is fetched.
 */
package ru.zalvevel.corpapp.feature.taxi.record;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiDao;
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

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class TaxiRecordViewModel_Factory {

    /**
     * Raw provider fields: a provider that returns an object of the wrong type is caught only by
     * the cast in createViewModel, as a ClassCastException at that line.
     */
    private Provider taxiApiProvider;

    private Provider taxiDaoProvider;

    private Provider reviewsDaoProvider;

    /**
     * Static, so callers already holding all four values can build the view model without this
     * factory's providers; the instance it returns has none of the base-class members set.
     */
    public static TaxiRecordViewModel newInstance(final String phone, final TaxiApi taxiApi, final TaxiDao taxiDao, final ReviewsDao reviewsDao) {
        return new TaxiRecordViewModel(phone, taxiApi, taxiDao, reviewsDao);
    }

    /**
     * The sixteen providers from here down to memoryStorageProvider feed only the base-class
     * inject calls, not the constructor.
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
     * Each call fetches every provider exactly once and caches nothing between calls; whether two
     * view models share a TaxiDao, for example, depends only on how taxiDaoProvider is bound.
     */
    public TaxiRecordViewModel createViewModel(final String phone) {
        // Construction must come first because the inject calls need an instance, so the
        // TaxiRecordViewModel constructor runs before any base-class member is set and cannot rely
        // on them.
        TaxiRecordViewModel instance = newInstance(phone, (TaxiApi)this.taxiApiProvider.get(), (TaxiDao)this.taxiDaoProvider.get(), (ReviewsDao)this.reviewsDaoProvider.get());
        // The sixteen base-class members are set one after another in a fixed order; if a provider
        // throws partway, the exception leaves createViewModel and the partly filled instance is
        // not returned.
        AppBaseViewModel_MembersInjector.injectContext(instance, (Context)this.contextProvider.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, (LogoutHelper)this.logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, (IncomingCallStorage)this.incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(instance, (UserStorage)this.userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(instance, (TransportStorage)this.transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(instance, (GymStorage)this.gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, (NotificationsStorage)this.notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(instance, (ElectionStorage)this.electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, (EmployeesStorage)this.employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, (NorleTiaStorage)this.norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, (SupportChatStorage)this.supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, (BirthdaysStorage)this.birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, (WhFoodStorage)this.whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(instance, (Analytics)this.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(instance, (RoomDb)this.roomDbProvider.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, (MemoryStorage)this.memoryStorageProvider.get());
        // The instance returned here has its constructor arguments and all sixteen base-class
        // members set.
        return instance;
    }
}

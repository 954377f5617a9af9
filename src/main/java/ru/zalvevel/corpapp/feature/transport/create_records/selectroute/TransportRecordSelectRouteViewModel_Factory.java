/*
 * Assembles TransportRecordSelectRouteViewModel in two stages. createViewModel first calls the
 * constructor with the caller's CreateTransportRecordsViewModel and four provided collaborators: a
 * RoutesSource, a RecentStopSource, a RecentStopDao and an AvailabilityDownloader. It then sets
 * sixteen base-class fields, from context through memory storage, through
 * AppBaseViewModel_MembersInjector. Each value comes from its own provider. Callers receive the
 * object only after both stages have run.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao;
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
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordSelectRouteViewModel_Factory {
    /**
     * The first four providers feed the constructor, and the remaining sixteen feed the base-class
     * setters. Each is a raw Provider whose value is cast at use, so a mismatched binding fails
     * with ClassCastException inside createViewModel.
     */
    private Provider routesSourceProvider;
    private Provider recentStopSourceProvider;
    /**
     * Supplies a RecentStopDao to the constructor directly, next to the RecentStopSource from the
     * provider above.
     */
    private Provider recentStopDaoProvider;
    private Provider availabilityDownloaderProvider;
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
     * Stores twenty providers by position with no null checks. Swapping two arguments still
     * compiles, because every argument has the same raw type, and the error shows up only as a
     * failed cast in createViewModel. A null provider shows up there as a NullPointerException.
     */
    public TransportRecordSelectRouteViewModel_Factory(Provider routesSourceProvider, Provider recentStopSourceProvider, Provider recentStopDaoProvider, Provider availabilityDownloaderProvider, Provider contextProvider, Provider logoutHelperProvider, Provider incomingCallStorageProvider, Provider userStorageProvider, Provider transportStorageProvider, Provider gymStorageProvider, Provider notificationsStorageProvider, Provider electionStorageProvider, Provider employeesStorageProvider, Provider norleTiaStorageProvider, Provider supportChatStorageProvider, Provider birthdaysStorageProvider, Provider whFoodStorageProvider, Provider analyticsProvider, Provider roomDbProvider, Provider memoryStorageProvider) {
        this.routesSourceProvider = routesSourceProvider;
        this.recentStopSourceProvider = recentStopSourceProvider;
        this.recentStopDaoProvider = recentStopDaoProvider;
        this.availabilityDownloaderProvider = availabilityDownloaderProvider;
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
     * Builds the view model from ready values but runs none of the base-class setters. The
     * context, storages and other AppBaseViewModel fields stay as the constructor left them.
     */
    public static TransportRecordSelectRouteViewModel newInstance(CreateTransportRecordsViewModel createTransportRecordsViewModel, RoutesSource routesSource, RecentStopSource recentStopSource, RecentStopDao recentStopDao, AvailabilityDownloader availabilityDownloader) {
        return new TransportRecordSelectRouteViewModel(createTransportRecordsViewModel, routesSource, recentStopSource, recentStopDao, availabilityDownloader);
    }

    /**
     * Each call yields a new view model and asks every provider again. Whether dependencies are
     * shared depends on the scopes of their bindings, not on this class.
     */
    public TransportRecordSelectRouteViewModel createViewModel(CreateTransportRecordsViewModel createTransportRecordsViewModel) {
        // Constructor arguments run in this order: parent view model, routes source, recent stop
        // source, DAO, availability downloader.
        TransportRecordSelectRouteViewModel newInstance = newInstance(createTransportRecordsViewModel, (RoutesSource)this.routesSourceProvider.get(), (RecentStopSource)this.recentStopSourceProvider.get(), (RecentStopDao)this.recentStopDaoProvider.get(), (AvailabilityDownloader)this.availabilityDownloaderProvider.get());

        // Base-class fields are set only after the constructor returns, so the constructor cannot
        // read any value set here.
        AppBaseViewModel_MembersInjector.injectContext(newInstance, (Context)this.contextProvider.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(newInstance, (LogoutHelper)this.logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(newInstance, (IncomingCallStorage)this.incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(newInstance, (UserStorage)this.userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(newInstance, (TransportStorage)this.transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(newInstance, (GymStorage)this.gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(newInstance, (NotificationsStorage)this.notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(newInstance, (ElectionStorage)this.electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(newInstance, (EmployeesStorage)this.employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(newInstance, (NorleTiaStorage)this.norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(newInstance, (SupportChatStorage)this.supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(newInstance, (BirthdaysStorage)this.birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(newInstance, (WhFoodStorage)this.whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(newInstance, (Analytics)this.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(newInstance, (RoomDb)this.roomDbProvider.get());
        // Last of the sixteen setters; the instance is returned only after all of them have run.
        AppBaseViewModel_MembersInjector.injectMemoryStorage(newInstance, (MemoryStorage)this.memoryStorageProvider.get());
        return newInstance;
    }
}

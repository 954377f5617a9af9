/*
 * Builds a ReviewsViewModel whose ReviewUploader goes to the constructor, with sixteen
 * AppBaseViewModel fields filled afterwards. The constructor stores the seventeen providers
 * without reading them. get then reads uploaderProvider, constructs the view model through
 * newInstance, and walks the remaining providers in a fixed order, handing each value to
 * AppBaseViewModel_MembersInjector. The static create is a named shortcut for the constructor, and
 * newInstance is a bare constructor call. Because the class implements Factory with a no-argument
 * get, it can serve wherever a Provider of ReviewsViewModel is expected.
 */
package ru.zalvevel.corpapp.feature.reviews;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewsViewModel_Factory implements Factory<ReviewsViewModel> {
    /**
     * The only constructor dependency. It is read once per get call, so each view model takes
     * whatever uploader the provider returns at that time.
     */
    private Provider<ReviewUploader> uploaderProvider;
    /**
     * This provider and the fifteen after it map one to one onto the
     * AppBaseViewModel_MembersInjector calls in get. Adding a field to the base class therefore
     * means a new provider here, in the parameter lists of both the constructor and create, and a
     * new call in get.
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
     * Only stores references; no provider is read here, so building the factory never triggers
     * creation of a dependency.
     */
    public ReviewsViewModel_Factory(Provider<ReviewUploader> uploaderProvider, Provider<Context> contextProvider,
            Provider<LogoutHelper> logoutHelperProvider, Provider<IncomingCallStorage> incomingCallStorageProvider,
            Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider,
            Provider<GymStorage> gymStorageProvider, Provider<NotificationsStorage> notificationsStorageProvider,
            Provider<ElectionStorage> electionStorageProvider, Provider<EmployeesStorage> employeesStorageProvider,
            Provider<NorleTiaStorage> norleTiaStorageProvider, Provider<SupportChatStorage> supportChatStorageProvider,
            Provider<BirthdaysStorage> birthdaysStorageProvider, Provider<WhFoodStorage> whFoodStorageProvider,
            Provider<Analytics> analyticsProvider, Provider<RoomDb> roomDbProvider,
            Provider<MemoryStorage> memoryStorageProvider) {
        this.uploaderProvider = uploaderProvider;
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
     * Takes the same parameters in the same order as the constructor and passes them through
     * unchanged. It returns a new factory on every call and caches nothing.
     */
    public static ReviewsViewModel_Factory create(Provider<ReviewUploader> uploaderProvider, Provider<Context> contextProvider,
            Provider<LogoutHelper> logoutHelperProvider, Provider<IncomingCallStorage> incomingCallStorageProvider,
            Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider,
            Provider<GymStorage> gymStorageProvider, Provider<NotificationsStorage> notificationsStorageProvider,
            Provider<ElectionStorage> electionStorageProvider, Provider<EmployeesStorage> employeesStorageProvider,
            Provider<NorleTiaStorage> norleTiaStorageProvider, Provider<SupportChatStorage> supportChatStorageProvider,
            Provider<BirthdaysStorage> birthdaysStorageProvider, Provider<WhFoodStorage> whFoodStorageProvider,
            Provider<Analytics> analyticsProvider, Provider<RoomDb> roomDbProvider,
            Provider<MemoryStorage> memoryStorageProvider) {
        return new ReviewsViewModel_Factory(uploaderProvider, contextProvider, logoutHelperProvider,
                incomingCallStorageProvider, userStorageProvider, transportStorageProvider, gymStorageProvider,
                notificationsStorageProvider, electionStorageProvider, employeesStorageProvider,
                norleTiaStorageProvider, supportChatStorageProvider, birthdaysStorageProvider, whFoodStorageProvider,
                analyticsProvider, roomDbProvider, memoryStorageProvider);
    }

    /**
     * Yields a view model with only the uploader set; none of the sixteen injection calls run
     * here, so use get when the base fields are needed.
     */
    public static ReviewsViewModel newInstance(ReviewUploader reviewUploader) {
        return new ReviewsViewModel(reviewUploader);
    }

    @Override
    public ReviewsViewModel get() {
        // The uploader is fetched and the constructor run before any base field is set, so the
        // ReviewsViewModel constructor cannot see the values injected below.
        ReviewsViewModel newInstance = newInstance(this.uploaderProvider.get());
        // Fields are set in the order the providers are declared. If a provider throws partway,
        // the exception leaves get and the half-filled instance is dropped, never returned.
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
        // Last setter; the return below is reached only after all sixteen have run.
        AppBaseViewModel_MembersInjector.injectMemoryStorage(newInstance, this.memoryStorageProvider.get());
        return newInstance;
    }
}

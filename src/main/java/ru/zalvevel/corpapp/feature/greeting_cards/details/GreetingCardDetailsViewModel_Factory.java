/*
 * Builds a GreetingCardDetailsViewModel in two steps. First, newInstance runs the constructor with
 * the caller's LocalDate and a GreetingCardDao. Then get() assigns sixteen base-class members
 * through AppBaseViewModel_MembersInjector. The constructor therefore runs before any of those
 * members are set. Every get() asks each of the seventeen providers once, so sharing between view
 * models depends entirely on how the providers are bound.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalDate;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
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
public final class GreetingCardDetailsViewModel_Factory {
    private Provider<Analytics> analyticsProvider;
    private Provider<BirthdaysStorage> birthdaysStorageProvider;
    private Provider<Context> contextProvider;
    private Provider<ElectionStorage> electionStorageProvider;
    private Provider<EmployeesStorage> employeesStorageProvider;
    /**
     * The only provider that feeds the constructor; the other sixteen supply base-class members
     * after construction.
     */
    private Provider<GreetingCardDao> greetingCardDaoProvider;
    private Provider<GymStorage> gymStorageProvider;
    private Provider<IncomingCallStorage> incomingCallStorageProvider;
    private Provider<LogoutHelper> logoutHelperProvider;
    private Provider<MemoryStorage> memoryStorageProvider;
    private Provider<NotificationsStorage> notificationsStorageProvider;
    private Provider<RoomDb> roomDbProvider;
    private Provider<SupportChatStorage> supportChatStorageProvider;
    private Provider<TransportStorage> transportStorageProvider;
    /**
     * Used only for the base-class injectUserStorage call, because the constructor takes no
     * UserStorage.
     */
    private Provider<UserStorage> userStorageProvider;
    private Provider<NorleTiaStorage> norleTiaStorageProvider;
    private Provider<WhFoodStorage> whFoodStorageProvider;

    /**
     * localDate is the assisted value passed through
     * GreetingCardDetailsViewModel_AssistedFactory_Impl.create, and it reaches the constructor
     * unchanged.
     */
    public GreetingCardDetailsViewModel get(LocalDate localDate) {
        GreetingCardDetailsViewModel greetingCardDetailsViewModelNewInstance = newInstance(localDate, this.greetingCardDaoProvider.get());
        // These assignments follow construction. Code in the view model's constructor that reads
        // context, analytics or another base field would find it unset.
        AppBaseViewModel_MembersInjector.injectContext(greetingCardDetailsViewModelNewInstance, this.contextProvider.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(greetingCardDetailsViewModelNewInstance, this.logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(greetingCardDetailsViewModelNewInstance, this.incomingCallStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectUserStorage(greetingCardDetailsViewModelNewInstance, this.userStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(greetingCardDetailsViewModelNewInstance, this.transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(greetingCardDetailsViewModelNewInstance, this.gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(greetingCardDetailsViewModelNewInstance, this.notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(greetingCardDetailsViewModelNewInstance, this.electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(greetingCardDetailsViewModelNewInstance, this.employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(greetingCardDetailsViewModelNewInstance, this.norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(greetingCardDetailsViewModelNewInstance, this.supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(greetingCardDetailsViewModelNewInstance, this.birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(greetingCardDetailsViewModelNewInstance, this.whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(greetingCardDetailsViewModelNewInstance, this.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(greetingCardDetailsViewModelNewInstance, this.roomDbProvider.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(greetingCardDetailsViewModelNewInstance, this.memoryStorageProvider.get());
        // Returned only after all sixteen member assignments have run, so this method never hands
        // out a partly injected instance.
        return greetingCardDetailsViewModelNewInstance;
    }

    /**
     * Runs only the constructor. A view model created here skips all sixteen base-class
     * assignments that get() makes.
     */
    public static GreetingCardDetailsViewModel newInstance(LocalDate localDate, GreetingCardDao greetingCardDao) {
        return new GreetingCardDetailsViewModel(localDate, greetingCardDao);
    }
}

/*
 * Builds a ReceiversSelectionViewModel in two steps. First, newInstance runs the constructor with
 * the two caller-supplied arguments and six provided dependencies. Then get() assigns base-class
 * members through AppBaseViewModel_MembersInjector, drawing on sixteen more providers. Because
 * these assignments follow construction, the view model's constructor sees none of those
 * base-class fields set. Each get() asks every provider once, so the view model receives whatever
 * instances the bindings hand out at that moment.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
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
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardViewModel;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiversSelectionViewModel_Factory {
    private Provider<Analytics> analyticsProvider;
    private Provider<BirthdaysStorage> birthdaysStorageProvider;
    private Provider<Context> contextProvider;
    private Provider<ElectionStorage> electionStorageProvider;
    private Provider<EmployeeDao> employeeDaoProvider;
    private Provider<EmployeesStorage> employeesStorageProvider;
    private Provider<EmployersGroupDao> employersGroupDaoProvider;
    private Provider<GymStorage> gymStorageProvider;
    private Provider<IncomingCallStorage> incomingCallStorageProvider;
    private Provider<ReceiversSelectionItemsSource> itemsSourceProvider;
    private Provider<LogoutHelper> logoutHelperProvider;
    private Provider<MemoryStorage> memoryStorageProvider;
    /**
     * Feeds injectUserStorage for the base class. This is separate from userStorageProvider, which
     * goes to the constructor; the two may yield the same object or different ones, depending on
     * their bindings.
     */
    private Provider<UserStorage> membersUserStorageProvider;
    private Provider<NotificationsStorage> notificationsStorageProvider;
    /**
     * Shares the Scheduler type with subscribeSchedulerProvider. newInstance tells the two apart
     * only by position: the subscribe scheduler is the seventh argument and this one is the
     * eighth.
     */
    private Provider<Scheduler> observeSchedulerProvider;
    private Provider<RoomDb> roomDbProvider;
    private Provider<SupportChatStorage> supportChatStorageProvider;
    private Provider<Scheduler> subscribeSchedulerProvider;
    private Provider<TransportStorage> transportStorageProvider;
    private Provider<UserStorage> userStorageProvider;
    private Provider<NorleTiaStorage> norleTiaStorageProvider;
    private Provider<WhFoodStorage> whFoodStorageProvider;

    /**
     * The two parameters are the assisted values forwarded by
     * ReceiversSelectionViewModel_AssistedFactory_Impl.create. Every other dependency comes from a
     * provider field.
     */
    public ReceiversSelectionViewModel get(String str, CreateGreetingCardViewModel createGreetingCardViewModel) {
        // Swapping the two scheduler arguments would still compile, so their order here must match
        // the order of the constructor's parameters.
        ReceiversSelectionViewModel receiversSelectionViewModelNewInstance = newInstance(str, createGreetingCardViewModel, this.itemsSourceProvider.get(), this.employeeDaoProvider.get(), this.employersGroupDaoProvider.get(), this.userStorageProvider.get(), this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get());
        // Member injection starts only after construction. A constructor that relied on context,
        // analytics or any other base-class field would find it unset.
        AppBaseViewModel_MembersInjector.injectContext(receiversSelectionViewModelNewInstance, this.contextProvider.get());
        AppBaseViewModel_MembersInjector.injectLogoutHelper(receiversSelectionViewModelNewInstance, this.logoutHelperProvider.get());
        AppBaseViewModel_MembersInjector.injectIncomingCallStorage(receiversSelectionViewModelNewInstance, this.incomingCallStorageProvider.get());
        // Uses membersUserStorageProvider, not userStorageProvider, which already went to the
        // constructor.
        AppBaseViewModel_MembersInjector.injectUserStorage(receiversSelectionViewModelNewInstance, this.membersUserStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectTransportStorage(receiversSelectionViewModelNewInstance, this.transportStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectGymStorage(receiversSelectionViewModelNewInstance, this.gymStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNotificationsStorage(receiversSelectionViewModelNewInstance, this.notificationsStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectElectionStorage(receiversSelectionViewModelNewInstance, this.electionStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectEmployeesStorage(receiversSelectionViewModelNewInstance, this.employeesStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectNorleTiaStorage(receiversSelectionViewModelNewInstance, this.norleTiaStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectSupportChatStorage(receiversSelectionViewModelNewInstance, this.supportChatStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectBirthdaysStorage(receiversSelectionViewModelNewInstance, this.birthdaysStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectWhFoodStorage(receiversSelectionViewModelNewInstance, this.whFoodStorageProvider.get());
        AppBaseViewModel_MembersInjector.injectAnalytics(receiversSelectionViewModelNewInstance, this.analyticsProvider.get());
        AppBaseViewModel_MembersInjector.injectRoomDb(receiversSelectionViewModelNewInstance, this.roomDbProvider.get());
        AppBaseViewModel_MembersInjector.injectMemoryStorage(receiversSelectionViewModelNewInstance, this.memoryStorageProvider.get());
        // The view model is returned only after all sixteen base-class members are assigned.
        return receiversSelectionViewModelNewInstance;
    }

    /**
     * Calls only the constructor. A view model made here without get() lacks every base-class
     * member that get() injects.
     */
    public static ReceiversSelectionViewModel newInstance(String str, CreateGreetingCardViewModel createGreetingCardViewModel, ReceiversSelectionItemsSource receiversSelectionItemsSource, EmployeeDao employeeDao, EmployersGroupDao employersGroupDao, UserStorage userStorage, Scheduler scheduler, Scheduler scheduler2) {
        return new ReceiversSelectionViewModel(str, createGreetingCardViewModel, receiversSelectionItemsSource, employeeDao, employersGroupDao, userStorage, scheduler, scheduler2);
    }
}

/*
 * Builds a ChangePhoneViewModel in two stages. First, get(phone) calls the constructor with the
 * phone string, a Context, a PhoneChanger, CommonStorage and two RxJava Schedulers. Then it fills
 * the fields the view model inherits from its base class through AppBaseViewModel_MembersInjector.
 * Every dependency is held as a javax.inject Provider and resolved with get() only when a view
 * model is built. Each call therefore asks every provider again, and whether it gets back a shared
 * object depends on how that provider is bound. The phone value is the one input that comes from
 * the caller, passed through by ChangePhoneViewModel_AssistedFactory_Impl.
 */
package ru.zalvevel.corpapp.feature.profile.change_phone;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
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
public final class ChangePhoneViewModel_Factory {
  /**
   * Supplies the Context handed to the view model's constructor. The separate context2 field
   * supplies the one set afterwards through injectContext.
   */
  private final Provider<Context> context;

  private final Provider<PhoneChanger> phoneChanger;

  private final Provider<CommonStorage> commonStorage;

  /**
   * Goes to the constructor as its fifth argument, and secondaryScheduler as the sixth. Both share
   * the type Provider<Scheduler>, so swapping them in the call would still compile but hand each
   * scheduler to the other's slot.
   */
  private final Provider<Scheduler> scheduler;

  private final Provider<Scheduler> secondaryScheduler;

  /**
   * Second Context provider, read only by the base-class injectContext step in get and never
   * passed to the constructor.
   */
  private final Provider<Context> context2;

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
   * Two pairs of parameters share a type, the Context pair and the Scheduler pair. A caller that
   * swaps either pair still compiles but wires the values into the wrong fields.
   */
  public ChangePhoneViewModel_Factory(Provider<Context> context,
      Provider<PhoneChanger> phoneChanger, Provider<CommonStorage> commonStorage,
      Provider<Scheduler> scheduler, Provider<Scheduler> secondaryScheduler,
      Provider<Context> context2, Provider<LogoutHelper> logoutHelper,
      Provider<IncomingCallStorage> incomingCallStorage, Provider<UserStorage> userStorage,
      Provider<TransportStorage> transportStorage, Provider<GymStorage> gymStorage,
      Provider<NotificationsStorage> notificationsStorage,
      Provider<ElectionStorage> electionStorage, Provider<EmployeesStorage> employeesStorage,
      Provider<NorleTiaStorage> norleTiaStorage,
      Provider<SupportChatStorage> supportChatStorage, Provider<BirthdaysStorage> birthdaysStorage,
      Provider<WhFoodStorage> whFoodStorage, Provider<Analytics> analytics,
      Provider<RoomDb> roomDb, Provider<MemoryStorage> memoryStorage) {
    this.context = context;
    this.phoneChanger = phoneChanger;
    this.commonStorage = commonStorage;
    this.scheduler = scheduler;
    this.secondaryScheduler = secondaryScheduler;
    this.context2 = context2;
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
   * Constructs first and injects afterwards, so this factory has not yet supplied the inherited
   * base-class fields while the ChangePhoneViewModel constructor runs. Each of the twenty-one
   * providers is read exactly once per call.
   */
  public ChangePhoneViewModel get(String phone) {
    // The phone argument fills the constructor's first parameter, which newInstance calls
    // launchedFrom.
    ChangePhoneViewModel instance = newInstance(phone, context.get(), phoneChanger.get(), commonStorage.get(), scheduler.get(), secondaryScheduler.get());
    // Each line below sets one inherited field from its own provider's value. None reads a value
    // set by another, so their order carries no data dependency.
    AppBaseViewModel_MembersInjector.injectContext(instance, context2.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelper.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorage.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorage.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorage.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorage.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorage.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorage.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorage.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorage.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorage.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorage.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorage.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analytics.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDb.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorage.get());
    return instance;
  }

  /**
   * Builds the view model from the six constructor values only. An instance made this way has none
   * of the AppBaseViewModel fields that get assigns.
   */
  public static ChangePhoneViewModel newInstance(String launchedFrom, Context context,
      PhoneChanger phoneChanger, CommonStorage commonStorage, Scheduler scheduler,
      Scheduler secondaryScheduler) {
    return new ChangePhoneViewModel(launchedFrom, context, phoneChanger, commonStorage, scheduler, secondaryScheduler);
  }
}

/*
 * Builds SelectGreetingCardImageViewModel from two values known only at call time, the cards list
 * and the parent CreateGreetingCardViewModel. It also uses eighteen providers handed to its
 * constructor. get passes the two runtime values, along with results from the context and
 * DorlaRenApi providers, to newInstance. It then sets sixteen AppBaseViewModel members through
 * AppBaseViewModel_MembersInjector. The class implements no Factory interface and has no
 * argument-free get. SelectGreetingCardImageViewModel_AssistedFactory_Impl calls it through
 * get(cards, parent).
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;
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
public final class SelectGreetingCardImageViewModel_Factory {
  /**
   * Supplies the constructor's Context argument; the base-class context member comes from
   * contextProvider2, so the two match only if the providers return the same object.
   */
  private Provider contextProvider;

  private Provider apiProvider;

  private Provider contextProvider2;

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
   * Only stores the providers; nothing is requested from them until get runs, so building the
   * factory creates no dependencies.
   */
  public SelectGreetingCardImageViewModel_Factory(Provider<Context> contextProvider,
      Provider<DorlaRenApi> apiProvider,
      Provider<Context> contextProvider2, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TransportStorage> transportStorageProvider, Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider,
      Provider<WhFoodStorage> whFoodStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<RoomDb> roomDbProvider, Provider<MemoryStorage> memoryStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.contextProvider2 = contextProvider2;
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
   * Static constructor call that injects no members, so all base-class fields stay unset until a
   * caller fills them.
   */
  public static SelectGreetingCardImageViewModel newInstance(List cards,
      CreateGreetingCardViewModel parent, Context context, DorlaRenApi api) {
    return new SelectGreetingCardImageViewModel(cards, parent, context, api);
  }

  /**
   * Each call builds a new view model; cards is a raw List, so its element type is not checked
   * here.
   */
  public SelectGreetingCardImageViewModel get(List cards, CreateGreetingCardViewModel parent) {
    // The context and api providers are asked first, in newInstance's argument order, before any
    // member injection.
    SelectGreetingCardImageViewModel instance = newInstance(cards, parent, (Context)contextProvider.get(), (DorlaRenApi)apiProvider.get());
    // Base-class members can only be set after construction, so this and the following calls run
    // after newInstance returns.
    AppBaseViewModel_MembersInjector.injectContext(instance, (Context)contextProvider2.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, (LogoutHelper)logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, (IncomingCallStorage)incomingCallStorageProvider.get());
    // Base-class user storage; unlike the employee view model, this constructor takes no
    // UserStorage, so this is the view model's only one.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, (UserStorage)userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, (TransportStorage)transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, (GymStorage)gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, (NotificationsStorage)notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, (ElectionStorage)electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, (EmployeesStorage)employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, (NorleTiaStorage)norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, (SupportChatStorage)supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, (BirthdaysStorage)birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, (WhFoodStorage)whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, (Analytics)analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, (RoomDb)roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, (MemoryStorage)memoryStorageProvider.get());
    // By now the new instance has its two runtime values, its constructor dependencies and all
    // sixteen base-class members.
    return instance;
  }
}

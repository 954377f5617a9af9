/*
 * Builds EducationCatalogViewModel instances from two call-time arguments and seventeen providers.
 * The constructor stores one Provider per dependency without calling them. create(groupId,
 * curriculumId) passes both arguments and a SimaTeamApi from its provider to the view model
 * constructor through newInstance, then sets sixteen base-class fields through
 * AppBaseViewModel_MembersInjector. It takes per-call values instead of implementing a no-argument
 * factory, so EducationCatalogViewModel_AssistedFactory_Impl reaches it by delegation.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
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
public final class EducationCatalogViewModel_Factory {
  /**
   * Raw Provider fields; the typed constructor parameters fix what each holds, and create casts
   * each result back to that type.
   */
  private Provider simaTeamApiProvider;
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
   * Stores providers only, so nothing is created before create runs; each argument is bound by its
   * position.
   */
  public EducationCatalogViewModel_Factory(Provider<SimaTeamApi> simaTeamApiProvider,
      Provider<Context> contextProvider,
      Provider<LogoutHelper> logoutHelperProvider,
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
    this.simaTeamApiProvider = simaTeamApiProvider;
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
   * GroupId and CurriculumId come from the caller on each call, so two calls with different ids
   * give two view models with different constructor arguments over the same providers.
   */
  public EducationCatalogViewModel create(EducationCatalogViewModel.GroupId groupId,
      EducationCatalogViewModel.CurriculumId curriculumId) {
    // The constructor runs with the ids and SimaTeamApi before any base-class field is set, so
    // base fields it read there would still hold defaults.
    EducationCatalogViewModel instance = newInstance(groupId, curriculumId, (SimaTeamApi) simaTeamApiProvider.get());
    // Each of the sixteen setters takes one provider's value, and all run before the instance is
    // returned.
    AppBaseViewModel_MembersInjector.injectContext(instance, (Context) contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, (LogoutHelper) logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, (IncomingCallStorage) incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, (UserStorage) userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, (TransportStorage) transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, (GymStorage) gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, (NotificationsStorage) notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, (ElectionStorage) electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, (EmployeesStorage) employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, (NorleTiaStorage) norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, (SupportChatStorage) supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, (BirthdaysStorage) birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, (WhFoodStorage) whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, (Analytics) analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, (RoomDb) roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, (MemoryStorage) memoryStorageProvider.get());
    // A new instance every call; nothing is cached here.
    return instance;
  }

  /**
   * Constructor-only path that skips the base-field injection done in create.
   */
  public static EducationCatalogViewModel newInstance(EducationCatalogViewModel.GroupId groupId,
      EducationCatalogViewModel.CurriculumId curriculumId, SimaTeamApi simaTeamApi) {
    return new EducationCatalogViewModel(groupId, curriculumId, simaTeamApi);
  }
}

/*
 * Builds QuizViewModel instances from a quiz id given at creation time and dependencies taken from
 * providers. The API, DAO and user storage go to the constructor; after construction,
 * createViewModel pulls one value from each remaining provider and hands it to
 * AppBaseViewModel_MembersInjector to fill the base view model's fields. Every call asks each
 * provider anew, so whether objects are shared depends on how each provider is scoped. newInstance
 * is the constructor-only step.
 */
package ru.zalvevel.corpapp.feature.quiz;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.quiz.QuizDao;
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;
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
public final class QuizViewModel_Factory {
  private Provider<QuizApi> quizApiProvider;

  private Provider<QuizDao> quizDaoProvider;

  /**
   * Feeds the constructor; the base class's user storage field is filled from
   * currentUserStorageProvider instead, and the two may or may not yield the same object.
   */
  private Provider<UserStorage> userStorageProvider;

  private Provider<Context> contextProvider;

  private Provider<LogoutHelper> logoutHelperProvider;

  private Provider<IncomingCallStorage> incomingCallStorageProvider;

  private Provider<UserStorage> currentUserStorageProvider;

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
   * Runs only the constructor, so a view model made here directly has none of the base fields that
   * createViewModel injects afterward.
   */
  public static QuizViewModel newInstance(String quizId, QuizApi quizApi, QuizDao quizDao,
      UserStorage userStorage) {
    return new QuizViewModel(quizId, quizApi, quizDao, userStorage);
  }

  /**
   * Constructor arguments are fetched left to right before the constructor runs; if any provider
   * throws, no view model is created and later providers are not asked.
   */
  public QuizViewModel createViewModel(String quizId) {
    QuizViewModel instance = newInstance(quizId, quizApiProvider.get(), quizDaoProvider.get(), userStorageProvider.get());
    // Base-class fields are set one by one after construction, so QuizViewModel's constructor
    // cannot use context, storages, analytics or the database through them.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    // Takes currentUserStorageProvider, not the provider that fed the constructor.
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, currentUserStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, supportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    // Last base field; adding a base field means adding a provider field here and a matching
    // inject call in this sequence.
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // A new instance per call, returned with every base field set; a provider failing midway
    // leaves that instance unreturned.
    return instance;
  }
}

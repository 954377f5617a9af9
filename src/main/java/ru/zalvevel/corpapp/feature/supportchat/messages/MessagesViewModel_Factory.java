/*
 * Creates MessagesViewModel instances by constructor injection of ten dependencies, then field
 * injection of sixteen shared base-class dependencies through AppBaseViewModel_MembersInjector.
 * The constructor dependencies are the IssueChecker, ChatItemsSource, MessagesUpdater and
 * FileDownloader whose factories sit in this package, plus MessageUploader and MessageCreator, the
 * message DAO, the chat storage and the io and ui Schedulers. All twenty-six providers are stored
 * by the constructor and read only in get, which builds a new view model on each call.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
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
import ru.zalvevel.corpapp.feature.supportchat.MessageCreator;
import ru.zalvevel.corpapp.feature.supportchat.MessageUploader;
import ru.zalvevel.slp.helper.LogoutHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  /**
   * The ten providers from here through uiSchedulerProvider feed the MessagesViewModel
   * constructor, in this order.
   */
  private Provider<IssueChecker> issueCheckerProvider;

  private Provider<ChatItemsSource> chatItemsSourceProvider;

  private Provider<MessagesUpdater> messagesUpdaterProvider;

  private Provider<FileDownloader> fileDownloaderProvider;

  private Provider<MessageUploader> messageUploaderProvider;

  private Provider<MessageCreator> messageCreatorProvider;

  /**
   * The view model receives the DAO directly, in addition to the DAO that ChatItemsSource,
   * FileDownloader, IssueChecker and MessagesUpdater each get through their own factories.
   */
  private Provider<SupportMessageDao> supportMessageDaoProvider;

  /**
   * Used for the constructor argument; a second provider of the same type,
   * appSupportChatStorageProvider, fills the base-class field.
   */
  private Provider<SupportChatStorage> supportChatStorageProvider;

  /**
   * Same type as uiSchedulerProvider, so only the argument position in the constructor and in
   * newInstance keeps io and ui apart.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  /**
   * From here on, the providers feed only the base-class fields set in get.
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

  /**
   * Kept separate from supportChatStorageProvider, and each is asked on its own in get, so the
   * view model's own reference and the base field are one object only if the binding behind them
   * returns one.
   */
  private Provider<SupportChatStorage> appSupportChatStorageProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<RoomDb> roomDbProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  /**
   * Twenty-six providers in a fixed order. The two SupportChatStorage parameters share a type, and
   * so do the two Scheduler parameters, so swapping either pair would compile and silently change
   * which value lands where.
   */
  public MessagesViewModel_Factory(Provider<IssueChecker> issueCheckerProvider,
      Provider<ChatItemsSource> chatItemsSourceProvider,
      Provider<MessagesUpdater> messagesUpdaterProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<MessageUploader> messageUploaderProvider,
      Provider<MessageCreator> messageCreatorProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<Context> contextProvider, Provider<LogoutHelper> logoutHelperProvider,
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<TransportStorage> transportStorageProvider,
      Provider<GymStorage> gymStorageProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<ElectionStorage> electionStorageProvider,
      Provider<EmployeesStorage> employeesStorageProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<SupportChatStorage> appSupportChatStorageProvider,
      Provider<BirthdaysStorage> birthdaysStorageProvider, Provider<WhFoodStorage> whFoodStorageProvider,
      Provider<Analytics> analyticsProvider, Provider<RoomDb> roomDbProvider,
      Provider<MemoryStorage> memoryStorageProvider) {
    // Only stores the providers; no dependency is created until get.
    this.issueCheckerProvider = issueCheckerProvider;
    this.chatItemsSourceProvider = chatItemsSourceProvider;
    this.messagesUpdaterProvider = messagesUpdaterProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.messageUploaderProvider = messageUploaderProvider;
    this.messageCreatorProvider = messageCreatorProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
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
    this.appSupportChatStorageProvider = appSupportChatStorageProvider;
    this.birthdaysStorageProvider = birthdaysStorageProvider;
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.roomDbProvider = roomDbProvider;
    this.memoryStorageProvider = memoryStorageProvider;
  }

  /**
   * Worked count: one get call invokes 26 providers, 10 for the constructor and 16 for the base
   * fields.
   */
  @Override
  public MessagesViewModel get() {
    // Resolves the ten constructor dependencies with io before ui. The base fields are injected
    // only after the constructor returns, so the MessagesViewModel constructor cannot rely on
    // them.
    MessagesViewModel instance = newInstance(issueCheckerProvider.get(), chatItemsSourceProvider.get(), messagesUpdaterProvider.get(), fileDownloaderProvider.get(), messageUploaderProvider.get(), messageCreatorProvider.get(), supportMessageDaoProvider.get(), supportChatStorageProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    // Sixteen base-field injections follow, one for each remaining provider; each calls its
    // provider again, so nothing is shared between get calls unless the provider shares it.
    AppBaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    AppBaseViewModel_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    AppBaseViewModel_MembersInjector.injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectUserStorage(instance, userStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectTransportStorage(instance, transportStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectGymStorage(instance, gymStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNotificationsStorage(instance, notificationsStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectElectionStorage(instance, electionStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectEmployeesStorage(instance, employeesStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectNorleTiaStorage(instance, norleTiaStorageProvider.get());
    // Uses appSupportChatStorageProvider, not supportChatStorageProvider, for the base field.
    AppBaseViewModel_MembersInjector.injectSupportChatStorage(instance, appSupportChatStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectBirthdaysStorage(instance, birthdaysStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectWhFoodStorage(instance, whFoodStorageProvider.get());
    AppBaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    AppBaseViewModel_MembersInjector.injectRoomDb(instance, roomDbProvider.get());
    AppBaseViewModel_MembersInjector.injectMemoryStorage(instance, memoryStorageProvider.get());
    // Returned with both constructor and base-class dependencies in place.
    return instance;
  }

  /**
   * Static path that performs only constructor injection; a view model built here has none of the
   * sixteen base fields that get sets.
   */
  public static MessagesViewModel newInstance(IssueChecker issueChecker,
      ChatItemsSource chatItemsSource, MessagesUpdater messagesUpdater,
      FileDownloader fileDownloader, MessageUploader messageUploader,
      MessageCreator messageCreator, SupportMessageDao supportMessageDao,
      SupportChatStorage supportChatStorage, Scheduler ioScheduler, Scheduler uiScheduler) {
    return new MessagesViewModel(issueChecker, chatItemsSource, messagesUpdater, fileDownloader, messageUploader, messageCreator, supportMessageDao, supportChatStorage, ioScheduler, uiScheduler);
  }
}

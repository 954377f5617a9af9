/*
 * Builds MessagesUpdater objects from five dependencies: a Context, the HelpdeskApi, the
 * SupportMessageDao, the SupportChatStorage and a CurrentDateWrapper. It uses the four types that
 * IssueChecker_Factory takes and adds the Context. The providers are stored once and read only
 * when get runs, and each call produces a new MessagesUpdater through newInstance.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesUpdater_Factory implements Factory<MessagesUpdater> {
  private Provider<Context> contextProvider;

  private Provider<HelpdeskApi> helpdeskApiProvider;

  private Provider<SupportMessageDao> supportMessageDaoProvider;

  /**
   * Same SupportChatStorage type that IssueChecker_Factory and IssueCreator_Factory request;
   * whether they all receive one object depends on that binding, not on this factory.
   */
  private Provider<SupportChatStorage> supportChatStorageProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public MessagesUpdater_Factory(Provider<Context> contextProvider,
      Provider<HelpdeskApi> helpdeskApiProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.contextProvider = contextProvider;
    this.helpdeskApiProvider = helpdeskApiProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public MessagesUpdater get() {
    // Nothing is cached, so two get calls give two MessagesUpdater objects, each built from
    // whatever the providers return at that moment.
    return newInstance(contextProvider.get(), helpdeskApiProvider.get(), supportMessageDaoProvider.get(), supportChatStorageProvider.get(), currentDateWrapperProvider.get());
  }

  public static MessagesUpdater newInstance(Context context, HelpdeskApi helpdeskApi,
      SupportMessageDao supportMessageDao, SupportChatStorage supportChatStorage,
      CurrentDateWrapper currentDateWrapper) {
    return new MessagesUpdater(context, helpdeskApi, supportMessageDao, supportChatStorage, currentDateWrapper);
  }
}

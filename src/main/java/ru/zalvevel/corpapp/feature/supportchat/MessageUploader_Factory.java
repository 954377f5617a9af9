/*
 * Creates MessageUploader objects for Dagger from a context, a HelpdeskApi and the support message
 * DAO. get() reads each provider on every call and passes the values through newInstance to the
 * MessageUploader constructor.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageUploader_Factory implements Factory<MessageUploader> {
  private Provider<Context> contextProvider;

  private Provider<HelpdeskApi> apiProvider;

  private Provider<SupportMessageDao> messageDaoProvider;

  public MessageUploader_Factory(Provider<Context> contextProvider,
      Provider<HelpdeskApi> apiProvider,
      Provider<SupportMessageDao> messageDaoProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.messageDaoProvider = messageDaoProvider;
  }

  @Override
  public MessageUploader get() {
    // Nothing is cached, so two get() calls give two MessageUploader instances, even if the
    // providers return the same api and DAO.
    return newInstance(contextProvider.get(), apiProvider.get(), messageDaoProvider.get());
  }

  public static MessageUploader newInstance(Context context, HelpdeskApi api,
      SupportMessageDao messageDao) {
    return new MessageUploader(context, api, messageDao);
  }
}

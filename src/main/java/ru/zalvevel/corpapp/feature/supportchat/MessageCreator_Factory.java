/*
 * Creates MessageCreator objects for Dagger from three providers: a context, the support message
 * DAO and a CurrentDateWrapper. get() reads each provider once per call and builds a new
 * MessageCreator through newInstance.
 */
package ru.zalvevel.corpapp.feature.supportchat;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageCreator_Factory implements Factory<MessageCreator> {
  private Provider<Context> contextProvider;

  private Provider<SupportMessageDao> messageDaoProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  public MessageCreator_Factory(Provider<Context> contextProvider,
      Provider<SupportMessageDao> messageDaoProvider,
      Provider<CurrentDateWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.wrapperProvider = wrapperProvider;
  }

  /**
   * Static alternative to the constructor for callers that build the factory without new; it takes
   * the same arguments in the same order: context, DAO, wrapper.
   */
  public static MessageCreator_Factory create(Provider<Context> contextProvider,
      Provider<SupportMessageDao> messageDaoProvider,
      Provider<CurrentDateWrapper> wrapperProvider) {
    return new MessageCreator_Factory(contextProvider, messageDaoProvider, wrapperProvider);
  }

  @Override
  public MessageCreator get() {
    // Arguments are read in constructor order, so MessageCreator receives the context, the DAO and
    // the date wrapper in that sequence.
    return newInstance(contextProvider.get(), messageDaoProvider.get(), wrapperProvider.get());
  }

  public static MessageCreator newInstance(Context context, SupportMessageDao messageDao,
      CurrentDateWrapper wrapper) {
    return new MessageCreator(context, messageDao, wrapper);
  }
}

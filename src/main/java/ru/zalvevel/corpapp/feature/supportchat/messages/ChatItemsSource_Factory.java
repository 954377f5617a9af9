/*
 * Builds ChatItemsSource objects from a Context, the SupportMessageDao for chat messages and a
 * CurrentDateWrapper. The providers are stored at construction and read only in get, which
 * forwards one fresh value from each to newInstance and so to the ChatItemsSource constructor.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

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
public final class ChatItemsSource_Factory implements Factory<ChatItemsSource> {
  private Provider<Context> contextProvider;

  private Provider<SupportMessageDao> supportMessageDaoProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * The parameter order has to match the ChatItemsSource constructor used in newInstance; the
   * three types differ, so a mismatch fails to compile rather than passing values in the wrong
   * places.
   */
  public ChatItemsSource_Factory(Provider<Context> contextProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.contextProvider = contextProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public ChatItemsSource get() {
    return newInstance(contextProvider.get(), supportMessageDaoProvider.get(), currentDateWrapperProvider.get());
  }

  public static ChatItemsSource newInstance(Context context, SupportMessageDao supportMessageDao,
      CurrentDateWrapper currentDateWrapper) {
    return new ChatItemsSource(context, supportMessageDao, currentDateWrapper);
  }
}

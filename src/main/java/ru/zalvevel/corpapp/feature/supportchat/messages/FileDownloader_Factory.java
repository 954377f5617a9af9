/*
 * Builds FileDownloader objects that take a Context, the HelpdeskApi network interface and the
 * SupportMessageDao. Nothing is resolved when the factory itself is built. Each get call asks all
 * three providers for values and hands them to newInstance, which calls the constructor and
 * nothing more.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private Provider<Context> contextProvider;

  private Provider<HelpdeskApi> helpdeskApiProvider;

  private Provider<SupportMessageDao> supportMessageDaoProvider;

  public FileDownloader_Factory(Provider<Context> contextProvider,
      Provider<HelpdeskApi> helpdeskApiProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider) {
    this.contextProvider = contextProvider;
    this.helpdeskApiProvider = helpdeskApiProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
  }

  @Override
  public FileDownloader get() {
    return newInstance(contextProvider.get(), helpdeskApiProvider.get(), supportMessageDaoProvider.get());
  }

  /**
   * Static entry point for callers that already hold the three dependencies; it does no injection
   * beyond the constructor call.
   */
  public static FileDownloader newInstance(Context context, HelpdeskApi helpdeskApi,
      SupportMessageDao supportMessageDao) {
    return new FileDownloader(context, helpdeskApi, supportMessageDao);
  }
}

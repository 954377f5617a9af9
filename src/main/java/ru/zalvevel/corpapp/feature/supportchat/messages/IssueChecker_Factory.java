/*
 * Builds IssueChecker objects from four dependencies: the HelpdeskApi, the SupportChatStorage, the
 * SupportMessageDao and a CurrentDateWrapper. The factory keeps only providers. Each get call
 * resolves all four in the constructor's order and passes them through newInstance, so get returns
 * a new IssueChecker every time.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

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
public final class IssueChecker_Factory implements Factory<IssueChecker> {
  private Provider<HelpdeskApi> apiProvider;

  private Provider<SupportChatStorage> supportChatStorageProvider;

  private Provider<SupportMessageDao> supportMessageDaoProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  /**
   * Argument order sets the field order: the api provider comes first, then the storage, DAO and
   * date wrapper, matching newInstance.
   */
  public IssueChecker_Factory(Provider<HelpdeskApi> apiProvider,
      Provider<SupportChatStorage> supportChatStorageProvider,
      Provider<SupportMessageDao> supportMessageDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.apiProvider = apiProvider;
    this.supportChatStorageProvider = supportChatStorageProvider;
    this.supportMessageDaoProvider = supportMessageDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public IssueChecker get() {
    // All four providers are called before the constructor runs; if any provider throws, no
    // IssueChecker is built.
    return newInstance(apiProvider.get(), supportChatStorageProvider.get(), supportMessageDaoProvider.get(), currentDateWrapperProvider.get());
  }

  public static IssueChecker newInstance(HelpdeskApi api, SupportChatStorage supportChatStorage,
      SupportMessageDao supportMessageDao, CurrentDateWrapper currentDateWrapper) {
    return new IssueChecker(api, supportChatStorage, supportMessageDao, currentDateWrapper);
  }
}

/*
 * Dagger factory for MeetingConfirmator built from a MeetingApi, a MeetingRecordDao and a
 * UserStorage. get pulls one value from each provider on every call and passes them to
 * newInstance, which can also be called directly with ready objects.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingConfirmator_Factory implements Factory<MeetingConfirmator> {
  private final Provider<MeetingApi> apiProvider;

  private final Provider<MeetingRecordDao> daoProvider;

  private final Provider<UserStorage> storageProvider;

  public MeetingConfirmator_Factory(Provider<MeetingApi> apiProvider,
      Provider<MeetingRecordDao> daoProvider, Provider<UserStorage> storageProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MeetingConfirmator get() {
    // Providers are read in constructor-parameter order, and this method caches nothing, so each
    // call builds a new MeetingConfirmator.
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get());
  }

  public static MeetingConfirmator newInstance(MeetingApi api, MeetingRecordDao dao,
      UserStorage storage) {
    return new MeetingConfirmator(api, dao, storage);
  }
}

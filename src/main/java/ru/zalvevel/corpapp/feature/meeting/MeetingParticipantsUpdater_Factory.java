/*
 * Dagger factory for MeetingParticipantsUpdater that needs only a MeetingApi and a
 * MeetingRecordDao. get resolves both providers on every call and hands them to the static
 * newInstance.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingParticipantsUpdater_Factory implements Factory<MeetingParticipantsUpdater> {
  private final Provider<MeetingApi> apiProvider;

  private final Provider<MeetingRecordDao> daoProvider;

  public MeetingParticipantsUpdater_Factory(Provider<MeetingApi> apiProvider,
      Provider<MeetingRecordDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public MeetingParticipantsUpdater get() {
    // Nothing is cached here, so every call builds a new updater with whatever the two providers
    // return at that moment.
    return newInstance(apiProvider.get(), daoProvider.get());
  }

  public static MeetingParticipantsUpdater newInstance(MeetingApi api, MeetingRecordDao dao) {
    return new MeetingParticipantsUpdater(api, dao);
  }
}

/*
 * Dagger factory for ParticipantsItemsSource, built from a MeetingRecordDao and an
 * EmployeesStorage. get resolves both providers and passes them to the static newInstance, which
 * can also be called directly.
 */
package ru.zalvevel.corpapp.feature.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsItemsSource_Factory implements Factory<ParticipantsItemsSource> {
  private final Provider<MeetingRecordDao> daoProvider;

  private final Provider<EmployeesStorage> storageProvider;

  public ParticipantsItemsSource_Factory(Provider<MeetingRecordDao> daoProvider,
      Provider<EmployeesStorage> storageProvider) {
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ParticipantsItemsSource get() {
    // Arguments follow the constructor order, DAO first; each call builds a new source.
    return newInstance(daoProvider.get(), storageProvider.get());
  }

  public static ParticipantsItemsSource newInstance(MeetingRecordDao dao,
      EmployeesStorage storage) {
    return new ParticipantsItemsSource(dao, storage);
  }
}

/*
 * Supplies MeetingRecordDao through DatabaseModule as a Dagger factory. It keeps the module and a
 * RoomDb provider from its constructor; on each get() it obtains the database from that provider
 * and calls the static provideMeetingRecordDao with both, returning the DAO without holding on to
 * it.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMeetingRecordDaoFactory implements Factory<MeetingRecordDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideMeetingRecordDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MeetingRecordDao get() {
    return provideMeetingRecordDao(module, dbProvider.get());
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MeetingRecordDao provideMeetingRecordDao(DatabaseModule instance, RoomDb db) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMeetingRecordDao(db));
  }
}

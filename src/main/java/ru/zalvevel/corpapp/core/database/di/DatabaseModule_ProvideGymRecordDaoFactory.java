/*
 * Exposes DatabaseModule's GymRecordDao provision as a Dagger factory. Holding the module and a
 * RoomDb provider from construction, it fetches the database on every get() and passes both to the
 * static provideGymRecordDao, so each request reaches the module anew.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideGymRecordDaoFactory implements Factory<GymRecordDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideGymRecordDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GymRecordDao get() {
    return provideGymRecordDao(module, dbProvider.get());
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GymRecordDao provideGymRecordDao(DatabaseModule instance, RoomDb db) {
    // If the module hands back null, a NullPointerException is thrown here instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideGymRecordDao(db));
  }
}

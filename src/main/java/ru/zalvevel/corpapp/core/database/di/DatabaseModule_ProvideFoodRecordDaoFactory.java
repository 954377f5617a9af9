/*
 * Bridges DatabaseModule's provideFoodRecordDao into a Dagger factory. Built with the module and a
 * RoomDb provider, it looks the database up on every get(), passes it with the module to the
 * static provideFoodRecordDao, and hands the DAO straight back without storing it.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFoodRecordDaoFactory implements Factory<FoodRecordDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideFoodRecordDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FoodRecordDao get() {
    return provideFoodRecordDao(module, dbProvider.get());
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FoodRecordDao provideFoodRecordDao(DatabaseModule instance, RoomDb db) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodRecordDao(db));
  }
}

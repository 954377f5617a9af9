/*
 * Yields the HealthyFoodDao that DatabaseModule builds from a RoomDb. The module and a database
 * provider come in through the constructor; each get() asks the provider for the RoomDb at call
 * time and delegates to the static provideHealthyFoodDao, keeping no DAO between calls.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideHealthyFoodDaoFactory implements Factory<HealthyFoodDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideHealthyFoodDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HealthyFoodDao get() {
    return provideHealthyFoodDao(module, dbProvider.get());
  }

  /**
   * The DAO from the module passes through Preconditions.checkNotNullFromProvides before reaching the caller.
   */
  public static HealthyFoodDao provideHealthyFoodDao(DatabaseModule instance, RoomDb db) {
    // A null DAO from the module results in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthyFoodDao(db));
  }
}

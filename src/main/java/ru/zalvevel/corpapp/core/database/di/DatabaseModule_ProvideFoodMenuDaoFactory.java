/*
 * Supplies FoodMenuDao from DatabaseModule for Dagger. create() or the constructor captures the
 * module and a RoomDb provider; get() reads the database from the provider at that moment and
 * delegates to the static provideFoodMenuDao, keeping no DAO in the factory.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFoodMenuDaoFactory implements Factory<FoodMenuDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideFoodMenuDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FoodMenuDao get() {
    return provideFoodMenuDao(module, dbProvider.get());
  }

  /**
   * Same as calling the constructor directly; a new factory comes back every time.
   */
  public static DatabaseModule_ProvideFoodMenuDaoFactory create(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    return new DatabaseModule_ProvideFoodMenuDaoFactory(module, dbProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before reaching the caller.
   */
  public static FoodMenuDao provideFoodMenuDao(DatabaseModule instance, RoomDb db) {
    // A null DAO from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodMenuDao(db));
  }
}

/*
 * Produces FoodMenuInfoDao through DatabaseModule. It stores the module and a RoomDb provider
 * passed to the constructor; on each get() it obtains the database from that provider and calls
 * the static provideFoodMenuInfoDao with both, returning a DAO it does not retain.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideFoodMenuInfoDaoFactory implements Factory<FoodMenuInfoDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideFoodMenuInfoDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FoodMenuInfoDao get() {
    return provideFoodMenuInfoDao(module, dbProvider.get());
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FoodMenuInfoDao provideFoodMenuInfoDao(DatabaseModule instance, RoomDb db) {
    // When the module returns null, a NullPointerException is thrown at this line.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodMenuInfoDao(db));
  }
}

/*
 * Provides EmployeeDao through DatabaseModule. The factory holds the module and a RoomDb provider
 * from its constructor; get() draws a RoomDb from that provider at call time, forwards both to the
 * static provideEmployeeDao, and returns the module's DAO without caching it.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideEmployeeDaoFactory implements Factory<EmployeeDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideEmployeeDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EmployeeDao get() {
    return provideEmployeeDao(module, dbProvider.get());
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static EmployeeDao provideEmployeeDao(DatabaseModule instance, RoomDb db) {
    // A null DAO from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeDao(db));
  }
}

/*
 * Wraps DatabaseModule's ElectionDao provision as a Dagger factory. create() and the constructor
 * both take the module and a RoomDb provider; each get() asks the provider for the database and
 * forwards it with the module to provideElectionDao, so the factory stores no DAO itself.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideElectionDaoFactory implements Factory<ElectionDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideElectionDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ElectionDao get() {
    return provideElectionDao(module, dbProvider.get());
  }

  /**
   * Thin static wrapper around the constructor, returning a new factory on each call.
   */
  public static DatabaseModule_ProvideElectionDaoFactory create(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    return new DatabaseModule_ProvideElectionDaoFactory(module, dbProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ElectionDao provideElectionDao(DatabaseModule instance, RoomDb db) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideElectionDao(db));
  }
}

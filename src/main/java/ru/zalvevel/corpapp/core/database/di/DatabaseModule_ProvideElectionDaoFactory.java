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

  @Override
  public ElectionDao get() {
    // Reads the RoomDb on every call and asks the module for the DAO.
    return provideElectionDao(module, dbProvider.get());
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ElectionDao provideElectionDao(DatabaseModule instance, RoomDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideElectionDao(db));
  }
}

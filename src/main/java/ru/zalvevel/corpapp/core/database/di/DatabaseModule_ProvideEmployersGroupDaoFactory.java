/*
 * Exposes DatabaseModule's provideEmployersGroupDao as a Dagger factory. Constructed with the
 * module and a RoomDb provider, it resolves the database afresh on every get() and delegates to
 * the static provideEmployersGroupDao, so each call reaches the module once.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideEmployersGroupDaoFactory implements Factory<EmployersGroupDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideEmployersGroupDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EmployersGroupDao get() {
    // The provider is read here, not in the constructor, so the RoomDb need not be available until
    // the first request.
    return provideEmployersGroupDao(module, dbProvider.get());
  }

  /**
   * Usable without a factory instance; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static EmployersGroupDao provideEmployersGroupDao(DatabaseModule instance, RoomDb db) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployersGroupDao(db));
  }
}

/*
 * Produces ApplicationsDao instances by delegating to DatabaseModule with a RoomDb. The
 * constructor stores the module and a database provider; each get() fetches the RoomDb from that
 * provider and routes both through the static provideApplicationsDao. The factory keeps no DAO of
 * its own, so every get() calls the module again.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.applications.ApplicationsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideApplicationsDaoFactory implements Factory<ApplicationsDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideApplicationsDaoFactory(DatabaseModule module, Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ApplicationsDao get() {
    return provideApplicationsDao(module, dbProvider.get());
  }

  /**
   * The DAO from the module passes through Preconditions.checkNotNullFromProvides before reaching the caller.
   */
  public static ApplicationsDao provideApplicationsDao(DatabaseModule instance, RoomDb db) {
    // A null from the module ends in a NullPointerException at this line.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationsDao(db));
  }
}

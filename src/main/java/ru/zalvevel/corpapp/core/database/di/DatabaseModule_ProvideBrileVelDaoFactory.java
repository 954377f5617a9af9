/*
 * Turns DatabaseModule's provideBrileVelDao into a Dagger factory. The module and a RoomDb
 * provider are fixed at construction; every get() pulls the database anew from the provider, calls
 * the static provideBrileVelDao with both, and hands back the DAO without storing it.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBrileVelDaoFactory implements Factory<BrileVelDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideBrileVelDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BrileVelDao get() {
    return provideBrileVelDao(module, dbProvider.get());
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BrileVelDao provideBrileVelDao(DatabaseModule instance, RoomDb db) {
    // If the module returns null, a NullPointerException is thrown here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBrileVelDao(db));
  }
}

/*
 * Delivers the EquipmentDao that DatabaseModule derives from a RoomDb. The constructor keeps the
 * module and a database provider; each get() resolves the database from that provider, passes both
 * to the static provideEquipmentDao, and returns its DAO, storing nothing between calls.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideEquipmentDaoFactory implements Factory<EquipmentDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideEquipmentDaoFactory(DatabaseModule module, Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EquipmentDao get() {
    return provideEquipmentDao(module, dbProvider.get());
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static EquipmentDao provideEquipmentDao(DatabaseModule instance, RoomDb db) {
    // Null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEquipmentDao(db));
  }
}

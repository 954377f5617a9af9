/*
 * Supplies BirthdayDao objects built by DatabaseModule from a RoomDb. An instance is made through
 * create() or the constructor with the module and a database provider; get() then reads the RoomDb
 * and passes both to the static provideBirthdayDao, which calls the module.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideBirthdayDaoFactory implements Factory<BirthdayDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideBirthdayDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BirthdayDao get() {
    return provideBirthdayDao(module, dbProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, returning a new factory on every call.
   */
  public static DatabaseModule_ProvideBirthdayDaoFactory create(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    return new DatabaseModule_ProvideBirthdayDaoFactory(module, dbProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BirthdayDao provideBirthdayDao(DatabaseModule instance, RoomDb db) {
    // Null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBirthdayDao(db));
  }
}

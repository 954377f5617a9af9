/*
 * Supplies GreetingCardDao objects made by DatabaseModule from a RoomDb. An instance comes from
 * create() or the constructor with the module and a database provider; each get() resolves the
 * database, forwards both to the static provideGreetingCardDao, and returns the result, with no
 * DAO kept in the factory.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideGreetingCardDaoFactory implements Factory<GreetingCardDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideGreetingCardDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GreetingCardDao get() {
    return provideGreetingCardDao(module, dbProvider.get());
  }

  /**
   * Only calls the constructor, so each call returns a separate factory.
   */
  public static DatabaseModule_ProvideGreetingCardDaoFactory create(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    return new DatabaseModule_ProvideGreetingCardDaoFactory(module, dbProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GreetingCardDao provideGreetingCardDao(DatabaseModule instance, RoomDb db) {
    // A null DAO here throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGreetingCardDao(db));
  }
}

/*
 * Produces NotificationDao by delegating to DatabaseModule with a RoomDb. The constructor stores
 * the module and a database provider; every get() reads the database from the provider, passes
 * both to the static provideNotificationDao, and returns its DAO, with nothing cached in the
 * factory.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, dbProvider.get());
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotificationDao provideNotificationDao(DatabaseModule instance, RoomDb db) {
    // Null from the module becomes a NullPointerException at this line.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(db));
  }
}

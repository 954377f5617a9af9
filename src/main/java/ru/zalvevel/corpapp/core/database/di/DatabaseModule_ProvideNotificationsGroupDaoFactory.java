/*
 * Supplies NotificationGroupDao from DatabaseModule for Dagger. The constructor keeps the module
 * and a RoomDb provider; get() passes both to the static provideNotificationsGroupDao, which calls
 * the module and returns its DAO without the factory storing it.
 */
package ru.zalvevel.corpapp.core.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.RoomDb;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideNotificationsGroupDaoFactory implements Factory<NotificationGroupDao> {
  private DatabaseModule module;

  private Provider<RoomDb> dbProvider;

  public DatabaseModule_ProvideNotificationsGroupDaoFactory(DatabaseModule module,
      Provider<RoomDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationGroupDao get() {
    // The RoomDb is read per call.
    return provideNotificationsGroupDao(module, dbProvider.get());
  }

  /**
   * Usable without a factory instance; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static NotificationGroupDao provideNotificationsGroupDao(DatabaseModule instance,
      RoomDb db) {
    // The module method has no s after Notification, unlike the static method above, so a rename
    // must change each name on its own; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationGroupDao(db));
  }
}

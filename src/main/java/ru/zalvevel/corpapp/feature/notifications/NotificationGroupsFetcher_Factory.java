/*
 * Dagger factory that builds a NotificationGroupsFetcher from a notification DAO and a
 * notification group DAO. get pulls a value from each provider and passes both to newInstance,
 * which calls the constructor directly.
 */
package ru.zalvevel.corpapp.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationGroupsFetcher_Factory implements Factory<NotificationGroupsFetcher> {
  private final Provider<NotificationDao> daoProvider;

  private final Provider<NotificationGroupDao> groupDaoProvider;

  public NotificationGroupsFetcher_Factory(Provider<NotificationDao> daoProvider,
      Provider<NotificationGroupDao> groupDaoProvider) {
    this.daoProvider = daoProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public NotificationGroupsFetcher get() {
    // Nothing is cached here: each call asks both providers again, so whether DAOs are shared
    // depends on how those providers are scoped.
    return newInstance(daoProvider.get(), groupDaoProvider.get());
  }

  public static NotificationGroupsFetcher newInstance(NotificationDao dao,
      NotificationGroupDao groupDao) {
    return new NotificationGroupsFetcher(dao, groupDao);
  }
}

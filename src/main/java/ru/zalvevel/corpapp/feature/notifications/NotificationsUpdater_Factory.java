/*
 * Dagger factory for NotificationsUpdater, holding one provider per constructor argument: the
 * notifications API, the notification and group DAOs, notifications and user storage, and the date
 * wrapper. get resolves all six providers on each call and forwards them to newInstance, which
 * calls the constructor in the same argument order. The static newInstance lets callers that
 * already hold the dependencies build an updater without going through providers.
 */
package ru.zalvevel.corpapp.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.NotificationsStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsUpdater_Factory implements Factory<NotificationsUpdater> {
  private final Provider<NotificationsApi> apiProvider;

  private final Provider<NotificationDao> daoProvider;

  private final Provider<NotificationGroupDao> groupDaoProvider;

  private final Provider<NotificationsStorage> notificationsStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CurrentDateWrapper> dateWrapperProvider;

  /**
   * Each provider is stored as given; none is resolved until get runs, so the dependencies are
   * only created when an updater is requested.
   */
  public NotificationsUpdater_Factory(Provider<NotificationsApi> apiProvider,
      Provider<NotificationDao> daoProvider, Provider<NotificationGroupDao> groupDaoProvider,
      Provider<NotificationsStorage> notificationsStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<CurrentDateWrapper> dateWrapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.groupDaoProvider = groupDaoProvider;
    this.notificationsStorageProvider = notificationsStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.dateWrapperProvider = dateWrapperProvider;
  }

  @Override
  public NotificationsUpdater get() {
    // Providers are read in constructor order, and every call yields a new NotificationsUpdater
    // because nothing here keeps the instance.
    return newInstance(apiProvider.get(), daoProvider.get(), groupDaoProvider.get(), notificationsStorageProvider.get(), userStorageProvider.get(), dateWrapperProvider.get());
  }

  public static NotificationsUpdater newInstance(NotificationsApi api, NotificationDao dao,
      NotificationGroupDao groupDao, NotificationsStorage notificationsStorage,
      UserStorage userStorage, CurrentDateWrapper dateWrapper) {
    return new NotificationsUpdater(api, dao, groupDao, notificationsStorage, userStorage, dateWrapper);
  }
}

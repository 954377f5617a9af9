/*
 * Builds NotificationGroupRemover objects from providers of the notifications API, user storage,
 * the notification and notification-group DAOs, and analytics. get draws one value from each
 * provider on every call and hands them to newInstance, which passes the same five arguments, in
 * the same order, to the constructor.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationDao;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationGroupRemover_Factory implements Factory<NotificationGroupRemover> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<NotificationGroupDao> notificationGroupDaoProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public NotificationGroupRemover_Factory(Provider<NotificationsApi> notificationsApiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<NotificationGroupDao> notificationGroupDaoProvider,
      Provider<Analytics> analyticsProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.notificationGroupDaoProvider = notificationGroupDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationGroupRemover get() {
    // A new remover is built on each call. Whether its dependencies are shared across calls
    // depends on how each provider is scoped.
    return newInstance(notificationsApiProvider.get(), userStorageProvider.get(), notificationDaoProvider.get(), notificationGroupDaoProvider.get(), analyticsProvider.get());
  }

  /**
   * Lets code that already holds the five values build a remover without providers. It adds no
   * checks of its own, so null arguments go straight to the constructor.
   */
  public static NotificationGroupRemover newInstance(NotificationsApi notificationsApi,
      UserStorage userStorage, NotificationDao notificationDao,
      NotificationGroupDao notificationGroupDao, Analytics analytics) {
    return new NotificationGroupRemover(notificationsApi, userStorage, notificationDao, notificationGroupDao, analytics);
  }
}

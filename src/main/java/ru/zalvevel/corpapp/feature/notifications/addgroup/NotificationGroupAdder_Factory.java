/*
 * Dagger factory that builds NotificationGroupAdder from the notifications API, the notification
 * group DAO, user storage and analytics. The constructor only stores the four providers; get
 * resolves all four in that order on each call and hands them to newInstance, so every get
 * produces a separate adder.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationGroupDao;
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NotificationGroupAdder_Factory implements Factory<NotificationGroupAdder> {
  private final Provider<NotificationsApi> apiProvider;

  private final Provider<NotificationGroupDao> daoProvider;

  private final Provider<UserStorage> storageProvider;

  // Analytics and UserStorage also reach the view model's base class through
  // AddNotificationGroupViewModel_Factory; each factory keeps its own provider for them.
  private final Provider<Analytics> analyticsProvider;

  public NotificationGroupAdder_Factory(Provider<NotificationsApi> apiProvider,
      Provider<NotificationGroupDao> daoProvider, Provider<UserStorage> storageProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NotificationGroupAdder get() {
    // Resolves api, dao, storage and analytics in argument order; a provider that throws ends the
    // build before the later ones are asked.
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get(), analyticsProvider.get());
  }

  // Static path that calls the constructor with ready instances, bypassing the providers.
  public static NotificationGroupAdder newInstance(NotificationsApi api,
      NotificationGroupDao dao, UserStorage storage, Analytics analytics) {
    return new NotificationGroupAdder(api, dao, storage, analytics);
  }
}

/*
 * Dagger factory that builds AvailableNotificationGroupsLoader from three providers: the
 * notifications API, the notification groups fetcher and user storage. get resolves each provider
 * at call time and passes the results to newInstance, which calls the constructor directly, so
 * each get yields a new loader.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.notifications.NotificationGroupsFetcher;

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
public final class AvailableNotificationGroupsLoader_Factory implements Factory<AvailableNotificationGroupsLoader> {
  // Provider fields stay unresolved until get, keeping dependency creation lazy and per call.
  private final Provider<NotificationsApi> apiProvider;

  private final Provider<NotificationGroupsFetcher> fetcherProvider;

  private final Provider<UserStorage> storageProvider;

  public AvailableNotificationGroupsLoader_Factory(Provider<NotificationsApi> apiProvider,
      Provider<NotificationGroupsFetcher> fetcherProvider,
      Provider<UserStorage> storageProvider) {
    this.apiProvider = apiProvider;
    this.fetcherProvider = fetcherProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AvailableNotificationGroupsLoader get() {
    // Providers are asked in argument order, api first, so one that throws stops the later ones
    // from being asked.
    return newInstance(apiProvider.get(), fetcherProvider.get(), storageProvider.get());
  }

  // Builds a loader from ready instances without going through any provider.
  public static AvailableNotificationGroupsLoader newInstance(NotificationsApi api,
      NotificationGroupsFetcher notifGroupsFetcher, UserStorage userStorage) {
    return new AvailableNotificationGroupsLoader(api, notifGroupsFetcher, userStorage);
  }
}

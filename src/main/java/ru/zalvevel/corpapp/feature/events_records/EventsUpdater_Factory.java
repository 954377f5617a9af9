/*
 * Builds EventsUpdater objects for Dagger from three providers. get pulls one EventsApi, one
 * EventsDao and one UserStorage and hands them to newInstance, which calls the constructor
 * directly. The providers are fixed at construction and reused on every get call.
 */
package ru.zalvevel.corpapp.feature.events_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.events_records.EventsDao;
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsUpdater_Factory implements Factory<EventsUpdater> {
  private final Provider<EventsApi> apiProvider;

  private final Provider<EventsDao> daoProvider;

  private final Provider<UserStorage> userStorageProvider;

  public EventsUpdater_Factory(Provider<EventsApi> apiProvider, Provider<EventsDao> daoProvider,
      Provider<UserStorage> userStorageProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public EventsUpdater get() {
    // Every call asks all three providers again and builds a new EventsUpdater, so whether its
    // dependencies are shared between updaters depends on how those providers are scoped.
    return newInstance(apiProvider.get(), daoProvider.get(), userStorageProvider.get());
  }

  public static EventsUpdater newInstance(EventsApi api, EventsDao dao, UserStorage userStorage) {
    return new EventsUpdater(api, dao, userStorage);
  }
}

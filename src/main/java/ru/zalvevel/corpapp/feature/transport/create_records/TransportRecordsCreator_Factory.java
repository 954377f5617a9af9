/*
 * Builds TransportRecordsCreator objects from six dependencies: the transport api, user storage,
 * two database DAOs, the transport in-memory store and analytics. The constructor, or the static
 * create(), stores one provider per dependency. get() resolves all six on each call and hands them
 * to the static newInstance(), which runs the constructor, so this factory keeps no creator of its
 * own.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.feature.transport.InMemoryStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordsCreator_Factory implements Factory<TransportRecordsCreator> {
  /**
   * Each provider is stored as given and is only asked for its value inside get().
   */
  private Provider<TransportApi> apiProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<TransportRecordDao> transportRecordDaoProvider;

  private Provider<RecentStopDao> recentStopDaoProvider;

  private Provider<InMemoryStore> storeProvider;

  private Provider<Analytics> analyticsProvider;

  public TransportRecordsCreator_Factory(Provider<TransportApi> apiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<RecentStopDao> recentStopDaoProvider, Provider<InMemoryStore> storeProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.transportRecordDaoProvider = transportRecordDaoProvider;
    this.recentStopDaoProvider = recentStopDaoProvider;
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransportRecordsCreator get() {
    // Java evaluates these arguments left to right, in the constructor's parameter order, so a
    // provider that throws stops construction before the later providers are asked.
    return newInstance(apiProvider.get(), userStorageProvider.get(), transportRecordDaoProvider.get(), recentStopDaoProvider.get(), storeProvider.get(), analyticsProvider.get());
  }

  public static TransportRecordsCreator_Factory create(Provider<TransportApi> apiProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<TransportRecordDao> transportRecordDaoProvider,
      Provider<RecentStopDao> recentStopDaoProvider, Provider<InMemoryStore> storeProvider,
      Provider<Analytics> analyticsProvider) {
    // Does the same as the public constructor, but as a static entry point.
    return new TransportRecordsCreator_Factory(apiProvider, userStorageProvider, transportRecordDaoProvider, recentStopDaoProvider, storeProvider, analyticsProvider);
  }

  public static TransportRecordsCreator newInstance(TransportApi api, UserStorage userStorage,
      TransportRecordDao transportRecordDao, RecentStopDao recentStopDao, InMemoryStore store,
      Analytics analytics) {
    // Takes dependencies that are already resolved, so a creator can be built without any
    // providers.
    return new TransportRecordsCreator(api, userStorage, transportRecordDao, recentStopDao, store, analytics);
  }
}

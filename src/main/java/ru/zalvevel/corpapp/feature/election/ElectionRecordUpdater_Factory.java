/*
 * Supplies ElectionRecordUpdater to Dagger from providers of the election API, user storage and
 * election DAO. get() resolves all three providers on each call and forwards them to newInstance,
 * so each call constructs a new updater and nothing is cached here.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ElectionRecordUpdater_Factory implements Factory<ElectionRecordUpdater> {
  private final Provider<ElectionApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ElectionDao> daoProvider;

  public ElectionRecordUpdater_Factory(Provider<ElectionApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<ElectionDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ElectionRecordUpdater get() {
    return newInstance(apiProvider.get(), userStorageProvider.get(), daoProvider.get());
  }

  // Lets a caller build an updater from values it already holds, without going through any
  // provider.
  public static ElectionRecordUpdater newInstance(ElectionApi api, UserStorage userStorage,
      ElectionDao dao) {
    return new ElectionRecordUpdater(api, userStorage, dao);
  }
}

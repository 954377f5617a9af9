/*
 * Builds ElectionPermissionChecker instances for Dagger from five providers: election API,
 * election storage, user storage, election DAO and current-date wrapper. get() takes one value
 * from each provider and hands them to newInstance, which calls the constructor in that fixed
 * order. The empty @ScopeMetadata means this factory caches nothing, so each get() call yields a
 * new checker.
 */
package ru.zalvevel.corpapp.feature.election;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.election.ElectionDao;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.ElectionStorage;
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
public final class ElectionPermissionChecker_Factory implements Factory<ElectionPermissionChecker> {
  private final Provider<ElectionApi> apiProvider;

  private final Provider<ElectionStorage> electionStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<ElectionDao> daoProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  // Only stores the providers; nothing is resolved until get(), so a binding that fails does so on
  // first use, not when this factory is built.
  public ElectionPermissionChecker_Factory(Provider<ElectionApi> apiProvider,
      Provider<ElectionStorage> electionStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<ElectionDao> daoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.apiProvider = apiProvider;
    this.electionStorageProvider = electionStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.daoProvider = daoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public ElectionPermissionChecker get() {
    return newInstance(apiProvider.get(), electionStorageProvider.get(), userStorageProvider.get(), daoProvider.get(), currentDateWrapperProvider.get());
  }

  public static ElectionPermissionChecker newInstance(ElectionApi api,
      ElectionStorage electionStorage, UserStorage userStorage, ElectionDao dao,
      CurrentDateWrapper currentDateWrapper) {
    // Argument order must follow the constructor's parameter list; if that constructor changes,
    // this call and the provider list above must change with it.
    return new ElectionPermissionChecker(api, electionStorage, userStorage, dao, currentDateWrapper);
  }
}

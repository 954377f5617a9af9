/*
 * Builds Authenticator objects for dependency injection. get() asks each of its four providers for
 * a value at call time and hands the values to newInstance, which calls the Authenticator
 * constructor. Nothing is cached here, so each get() call constructs a new Authenticator.
 */
package ru.zalvevel.corpapp.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.auth.AuthApi;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Authenticator_Factory implements Factory<Authenticator> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  // Only stores the providers and calls none of them, so creating the factory creates none of the
  // dependencies.
  public Authenticator_Factory(Provider<AuthApi> apiProvider,
      Provider<UserStorage> userStorageProvider, Provider<TokensStorage> tokensStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.apiProvider = apiProvider;
    this.userStorageProvider = userStorageProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  @Override
  public Authenticator get() {
    // The providers are queried in constructor-parameter order on every call, so a failure in any
    // of them surfaces here, before the Authenticator exists.
    return newInstance(apiProvider.get(), userStorageProvider.get(), tokensStorageProvider.get(), currentDateWrapperProvider.get());
  }

  // Static and provider-free, so a caller that already holds the four values can build an
  // Authenticator directly; argument order must match the constructor's.
  public static Authenticator newInstance(AuthApi api, UserStorage userStorage,
      TokensStorage tokensStorage, CurrentDateWrapper currentDateWrapper) {
    return new Authenticator(api, userStorage, tokensStorage, currentDateWrapper);
  }
}

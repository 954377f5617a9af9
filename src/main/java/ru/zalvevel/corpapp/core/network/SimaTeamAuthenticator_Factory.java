/*
 * Builds SimaTeamAuthenticator instances for dependency injection. get() pulls the API, tokens
 * storage, user storage, date wrapper and an Authenticator from their providers at call time and
 * passes them to newInstance, which invokes the constructor. Unlike in MainInterceptor_Factory,
 * the Authenticator is fetched directly as an object, not as a Lazy handle. Each get() creates a
 * new instance.
 */
package ru.zalvevel.corpapp.core.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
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
public final class SimaTeamAuthenticator_Factory implements Factory<SimaTeamAuthenticator> {
  private final Provider<SimaTeamApi> simaTeamApiProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  // Called directly in get(), so an Authenticator is obtained every time a SimaTeamAuthenticator
  // is built.
  private final Provider<Authenticator> authenticatorProvider;

  public SimaTeamAuthenticator_Factory(Provider<SimaTeamApi> simaTeamApiProvider,
      Provider<TokensStorage> tokensStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Authenticator> authenticatorProvider) {
    this.simaTeamApiProvider = simaTeamApiProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public SimaTeamAuthenticator get() {
    // Providers are called left to right in the constructor's order, with tokens storage before
    // user storage.
    return newInstance(simaTeamApiProvider.get(), tokensStorageProvider.get(), userStorageProvider.get(), currentDateWrapperProvider.get(), authenticatorProvider.get());
  }

  // Static entry point that needs no providers; its arguments go unchanged to the constructor.
  public static SimaTeamAuthenticator newInstance(SimaTeamApi simaTeamApi,
      TokensStorage tokensStorage, UserStorage userStorage, CurrentDateWrapper currentDateWrapper,
      Authenticator authenticator) {
    return new SimaTeamAuthenticator(simaTeamApi, tokensStorage, userStorage, currentDateWrapper, authenticator);
  }
}

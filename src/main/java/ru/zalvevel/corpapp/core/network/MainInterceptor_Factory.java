/*
 * Creates MainInterceptor instances for dependency injection from seven providers. In get(), the
 * five storage and date providers are asked for values at once. The Authenticator and
 * SimaTeamAuthenticator providers are passed through DoubleCheck.c and reach the constructor as
 * dagger Lazy handles rather than finished objects. newInstance makes the actual constructor call
 * and can be used without any providers. No instance is kept, so each get() builds a new
 * interceptor.
 */
package ru.zalvevel.corpapp.core.network;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.PrefsStorage;
import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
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
public final class MainInterceptor_Factory implements Factory<MainInterceptor> {
  private final Provider<PrefsStorage> prefsStorageProvider;

  private final Provider<CommonStorage> commonStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  // Never called in get(); it is only wrapped, and the interceptor receives a Lazy<Authenticator>.
  private final Provider<Authenticator> firstLazyProvider;

  // Handled the same way as firstLazyProvider and delivered as a Lazy<SimaTeamAuthenticator>.
  private final Provider<SimaTeamAuthenticator> secondLazyProvider;

  public MainInterceptor_Factory(Provider<PrefsStorage> prefsStorageProvider,
      Provider<CommonStorage> commonStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<TokensStorage> tokensStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<Authenticator> firstLazyProvider,
      Provider<SimaTeamAuthenticator> secondLazyProvider) {
    this.prefsStorageProvider = prefsStorageProvider;
    this.commonStorageProvider = commonStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.firstLazyProvider = firstLazyProvider;
    this.secondLazyProvider = secondLazyProvider;
  }

  @Override
  public MainInterceptor get() {
    // Arguments follow the constructor's order: the five plain values first, then the two Lazy
    // handles; reordering them would break the constructor call.
    return newInstance(prefsStorageProvider.get(), commonStorageProvider.get(), userStorageProvider.get(), tokensStorageProvider.get(), currentDateWrapperProvider.get(), DoubleCheck.c(firstLazyProvider), DoubleCheck.c(secondLazyProvider));
  }

  // Takes Lazy handles, not finished authenticators, so code that builds the interceptor by hand
  // must supply Lazy wrappers.
  public static MainInterceptor newInstance(PrefsStorage prefsStorage,
      CommonStorage commonStorage, UserStorage userStorage, TokensStorage tokensStorage,
      CurrentDateWrapper currentDateWrapper, Lazy<Authenticator> firstLazy,
      Lazy<SimaTeamAuthenticator> secondLazy) {
    return new MainInterceptor(prefsStorage, commonStorage, userStorage, tokensStorage, currentDateWrapper, firstLazy, secondLazy);
  }
}

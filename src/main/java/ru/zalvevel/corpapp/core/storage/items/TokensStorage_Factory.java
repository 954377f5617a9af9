/*
 * Produces TokensStorage objects backed by SharedPreferences from the injected provider. get()
 * resolves the provider on each call and passes the value to the static newInstance.
 */
package ru.zalvevel.corpapp.core.storage.items;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokensStorage_Factory implements Factory<TokensStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TokensStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokensStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Lets callers with already resolved preferences construct the storage directly.
  public static TokensStorage newInstance(SharedPreferences preferences) {
    return new TokensStorage(preferences);
  }
}

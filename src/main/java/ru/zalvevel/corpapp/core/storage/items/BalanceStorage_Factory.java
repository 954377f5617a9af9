/*
 * Creates BalanceStorage objects from SharedPreferences supplied by the injected provider. get()
 * asks the provider on every call and forwards the value to the static newInstance, so each call
 * constructs a new BalanceStorage.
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
public final class BalanceStorage_Factory implements Factory<BalanceStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BalanceStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    // Final and read only in get(), so the provider passed here serves every later call.
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BalanceStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static BalanceStorage newInstance(SharedPreferences preferences) {
    return new BalanceStorage(preferences);
  }
}

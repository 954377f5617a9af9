/*
 * Builds LockScreenStorage objects from SharedPreferences obtained through the injected provider.
 * get() queries the provider on every call and delegates construction to the static newInstance.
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
public final class LockScreenStorage_Factory implements Factory<LockScreenStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LockScreenStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LockScreenStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Lets callers that already have preferences construct the storage directly.
  public static LockScreenStorage newInstance(SharedPreferences preferences) {
    return new LockScreenStorage(preferences);
  }
}

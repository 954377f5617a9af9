/*
 * Creates BrileVelStorage objects from SharedPreferences obtained through the injected provider.
 * get() routes through the static newInstance, so both entry points reach the same constructor.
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
public final class BrileVelStorage_Factory implements Factory<BrileVelStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BrileVelStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  // Each call pulls preferences and builds a new BrileVelStorage. This class caches nothing
  // between calls.
  @Override
  public BrileVelStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Callable without a factory instance when the preferences are already resolved. It does nothing
  // beyond calling the constructor.
  public static BrileVelStorage newInstance(SharedPreferences preferences) {
    return new BrileVelStorage(preferences);
  }
}

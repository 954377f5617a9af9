/*
 * Creates GymStorage objects from SharedPreferences provided by the injected provider. Every get()
 * call asks the provider again and constructs a new GymStorage through the static newInstance.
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
public final class GymStorage_Factory implements Factory<GymStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public GymStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GymStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Callable directly with already resolved preferences, bypassing the provider.
  public static GymStorage newInstance(SharedPreferences preferences) {
    return new GymStorage(preferences);
  }
}

/*
 * Produces HealthyFoodStorage objects from SharedPreferences supplied by the injected provider.
 * get() fetches the preferences on each call and delegates to the static newInstance, which builds
 * a new instance.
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
public final class HealthyFoodStorage_Factory implements Factory<HealthyFoodStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public HealthyFoodStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HealthyFoodStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Shared construction path for get() and for callers holding preferences.
  public static HealthyFoodStorage newInstance(SharedPreferences preferences) {
    return new HealthyFoodStorage(preferences);
  }
}

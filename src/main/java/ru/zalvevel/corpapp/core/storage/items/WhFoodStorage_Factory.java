/*
 * Produces WhFoodStorage objects backed by SharedPreferences from the injected provider. get()
 * resolves the provider each call and passes the value to the static newInstance, which creates a
 * new instance.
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
public final class WhFoodStorage_Factory implements Factory<WhFoodStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public WhFoodStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WhFoodStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Callable without a factory instance when the preferences are already resolved.
  public static WhFoodStorage newInstance(SharedPreferences preferences) {
    return new WhFoodStorage(preferences);
  }
}

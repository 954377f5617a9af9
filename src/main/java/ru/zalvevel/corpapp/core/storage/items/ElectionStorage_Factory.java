/*
 * Produces ElectionStorage objects from SharedPreferences obtained via the injected provider.
 * get() fetches the preferences and delegates to the static newInstance, creating a new object on
 * every call.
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
public final class ElectionStorage_Factory implements Factory<ElectionStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ElectionStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ElectionStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Can be used directly when preferences are already resolved.
  public static ElectionStorage newInstance(SharedPreferences preferences) {
    return new ElectionStorage(preferences);
  }
}

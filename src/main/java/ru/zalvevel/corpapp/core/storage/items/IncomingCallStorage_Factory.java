/*
 * Creates IncomingCallStorage objects backed by SharedPreferences from the injected provider.
 * get() resolves the provider each time and hands the value to the static newInstance, so every
 * call returns a new IncomingCallStorage.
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
public final class IncomingCallStorage_Factory implements Factory<IncomingCallStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public IncomingCallStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IncomingCallStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Usable without a factory instance when preferences are already resolved.
  public static IncomingCallStorage newInstance(SharedPreferences preferences) {
    return new IncomingCallStorage(preferences);
  }
}

/*
 * Creates UserStorage objects from SharedPreferences supplied by the injected provider. The
 * Auth1cStorage and TransportStorage factories receive UserStorage through providers that this
 * kind of factory can back.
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
public final class UserStorage_Factory implements Factory<UserStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public UserStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Builds a new UserStorage on each call. Sharing one across dependents depends on how the
  // provider is bound.
  public static UserStorage newInstance(SharedPreferences preferences) {
    return new UserStorage(preferences);
  }
}

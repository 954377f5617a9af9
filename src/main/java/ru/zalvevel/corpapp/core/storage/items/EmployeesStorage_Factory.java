/*
 * Creates EmployeesStorage objects from SharedPreferences supplied by the injected provider. get()
 * queries that provider on every call and passes the value to the static newInstance, which calls
 * the constructor.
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
public final class EmployeesStorage_Factory implements Factory<EmployeesStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EmployeesStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmployeesStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Usable without a factory instance when the preferences are at hand.
  public static EmployeesStorage newInstance(SharedPreferences preferences) {
    return new EmployeesStorage(preferences);
  }
}

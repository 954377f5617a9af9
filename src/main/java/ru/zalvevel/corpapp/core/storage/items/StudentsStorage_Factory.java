/*
 * Creates StudentsStorage objects backed by SharedPreferences from the injected provider. get()
 * asks the provider on every call and forwards the value to the static newInstance.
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
public final class StudentsStorage_Factory implements Factory<StudentsStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public StudentsStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StudentsStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Usable without a factory when the preferences are already resolved.
  public static StudentsStorage newInstance(SharedPreferences preferences) {
    return new StudentsStorage(preferences);
  }
}

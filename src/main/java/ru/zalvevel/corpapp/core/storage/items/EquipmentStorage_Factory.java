/*
 * Builds EquipmentStorage objects from SharedPreferences delivered by the injected provider. get()
 * resolves the provider per call and forwards the value to the static newInstance, so the factory
 * itself holds no storage instance.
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
public final class EquipmentStorage_Factory implements Factory<EquipmentStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EquipmentStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EquipmentStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Direct construction path for callers that already hold preferences.
  public static EquipmentStorage newInstance(SharedPreferences preferences) {
    return new EquipmentStorage(preferences);
  }
}

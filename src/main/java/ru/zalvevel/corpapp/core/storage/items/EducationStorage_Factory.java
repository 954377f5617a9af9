/*
 * Produces EducationStorage objects backed by SharedPreferences from the injected provider. get()
 * resolves the provider every time and delegates construction to the static newInstance.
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
public final class EducationStorage_Factory implements Factory<EducationStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public EducationStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EducationStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Shares construction with get(), so a constructor change only needs matching here.
  public static EducationStorage newInstance(SharedPreferences preferences) {
    return new EducationStorage(preferences);
  }
}

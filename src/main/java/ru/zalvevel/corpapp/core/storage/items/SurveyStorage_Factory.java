/*
 * Creates SurveyStorage objects from SharedPreferences supplied by the injected provider. Every
 * get() call queries that provider and builds a new SurveyStorage through the static newInstance.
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
public final class SurveyStorage_Factory implements Factory<SurveyStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SurveyStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SurveyStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Callable directly when preferences are already at hand.
  public static SurveyStorage newInstance(SharedPreferences preferences) {
    return new SurveyStorage(preferences);
  }
}

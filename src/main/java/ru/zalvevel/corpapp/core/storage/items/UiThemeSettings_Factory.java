/*
 * Creates UiThemeSettings objects from SharedPreferences obtained via the injected provider. get()
 * fetches the preferences on every call and delegates construction to the static newInstance.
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
public final class UiThemeSettings_Factory implements Factory<UiThemeSettings> {
  private final Provider<SharedPreferences> preferencesProvider;

  public UiThemeSettings_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UiThemeSettings get() {
    return newInstance(preferencesProvider.get());
  }

  // Direct construction path for callers already holding preferences.
  public static UiThemeSettings newInstance(SharedPreferences preferences) {
    return new UiThemeSettings(preferences);
  }
}

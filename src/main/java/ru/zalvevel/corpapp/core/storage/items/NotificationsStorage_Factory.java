/*
 * Produces NotificationsStorage objects from SharedPreferences supplied by the injected provider.
 * Each get() call fetches the preferences and passes them to the static newInstance, creating a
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
public final class NotificationsStorage_Factory implements Factory<NotificationsStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NotificationsStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationsStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Direct construction route for callers already holding preferences.
  public static NotificationsStorage newInstance(SharedPreferences preferences) {
    return new NotificationsStorage(preferences);
  }
}

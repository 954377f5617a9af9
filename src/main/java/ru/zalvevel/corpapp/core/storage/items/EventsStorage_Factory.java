/*
 * Creates EventsStorage objects that depend on SharedPreferences and on a TransportStorage. get()
 * draws one value from each provider, preferences first, and passes them to the static
 * newInstance. Whatever TransportStorage the binding supplies, shared or new, is the one the new
 * EventsStorage receives.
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
public final class EventsStorage_Factory implements Factory<EventsStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  public EventsStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<TransportStorage> transportStorageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.transportStorageProvider = transportStorageProvider;
  }

  @Override
  public EventsStorage get() {
    // If preferencesProvider throws, transportStorageProvider is never queried and no
    // EventsStorage is built.
    return newInstance(preferencesProvider.get(), transportStorageProvider.get());
  }

  public static EventsStorage newInstance(SharedPreferences preferences,
      TransportStorage transportStorage) {
    return new EventsStorage(preferences, transportStorage);
  }
}

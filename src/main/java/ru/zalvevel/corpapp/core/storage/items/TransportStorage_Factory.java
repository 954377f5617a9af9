/*
 * Creates TransportStorage objects from four dependencies: SharedPreferences, a UserStorage, a
 * CurrentDateWrapper and a Gson. get() resolves each provider once per call and hands the results
 * to the static newInstance. The factory holds only the four final providers, so every call
 * produces a new TransportStorage. EventsStorage_Factory takes TransportStorage through a
 * provider.
 */
package ru.zalvevel.corpapp.core.storage.items;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportStorage_Factory implements Factory<TransportStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<Gson> gsonProvider;

  public TransportStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userStorageProvider = userStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TransportStorage get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // preferences, user storage, date wrapper, Gson. If one throws, the ones after it are not
    // called and nothing is constructed.
    return newInstance(preferencesProvider.get(), userStorageProvider.get(), currentDateWrapperProvider.get(), gsonProvider.get());
  }

  // Usable without a factory when all four dependencies are already resolved. It only forwards
  // them to the constructor in the same order.
  public static TransportStorage newInstance(SharedPreferences preferences,
      UserStorage userStorage, CurrentDateWrapper currentDateWrapper, Gson gson) {
    return new TransportStorage(preferences, userStorage, currentDateWrapper, gson);
  }
}

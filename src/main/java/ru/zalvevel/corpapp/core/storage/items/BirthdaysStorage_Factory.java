/*
 * Creates BirthdaysStorage objects that receive both SharedPreferences and a Gson instance. get()
 * resolves both providers on every call, preferences first, and forwards them to the static
 * newInstance. The factory keeps only the two providers, so each call yields a new object.
 */
package ru.zalvevel.corpapp.core.storage.items;

import android.content.SharedPreferences;

import com.google.gson.Gson;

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
public final class BirthdaysStorage_Factory implements Factory<BirthdaysStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public BirthdaysStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BirthdaysStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  // Also callable without a factory when both dependencies are already resolved.
  public static BirthdaysStorage newInstance(SharedPreferences preferences, Gson gson) {
    return new BirthdaysStorage(preferences, gson);
  }
}

/*
 * Builds an Auth1cStorage from SharedPreferences and a UserStorage. get() pulls one value from
 * each provider and passes both to the static newInstance, the only place in this file that calls
 * the constructor, which callers can also use directly.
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
public final class Auth1cStorage_Factory implements Factory<Auth1cStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserStorage> userStorageProvider;

  public Auth1cStorage_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<UserStorage> userStorageProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public Auth1cStorage get() {
    // Java evaluates arguments left to right, so preferencesProvider is queried before
    // userStorageProvider on each call, and nothing is cached between calls.
    return newInstance(preferencesProvider.get(), userStorageProvider.get());
  }

  public static Auth1cStorage newInstance(SharedPreferences preferences,
      UserStorage userStorage) {
    return new Auth1cStorage(preferences, userStorage);
  }
}

/*
 * Dagger factory that creates a CurrentDateWrapperImpl around the provided SharedPreferences.
 */
package ru.zalvevel.corpapp.core.storage;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CurrentDateWrapperImpl_Factory implements Factory<CurrentDateWrapperImpl> {
  /**
   * Looked up on each get(), so every wrapper receives the preferences instance the provider
   * currently returns.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public CurrentDateWrapperImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CurrentDateWrapperImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static CurrentDateWrapperImpl newInstance(SharedPreferences preferences) {
    // Builds a new wrapper per call; no instance is cached here.
    return new CurrentDateWrapperImpl(preferences);
  }
}

/*
 * Creates CommonStorage objects from SharedPreferences taken from the injected provider. Each
 * get() call queries the provider and hands the result to the static newInstance, which builds a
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
public final class CommonStorage_Factory implements Factory<CommonStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CommonStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommonStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Lets callers that already hold preferences skip the provider entirely.
  public static CommonStorage newInstance(SharedPreferences preferences) {
    return new CommonStorage(preferences);
  }
}

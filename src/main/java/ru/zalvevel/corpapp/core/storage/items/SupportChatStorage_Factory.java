/*
 * Builds SupportChatStorage objects from SharedPreferences obtained through the injected provider.
 * get() resolves the provider per call and delegates to the static newInstance, which constructs a
 * new instance each time.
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
public final class SupportChatStorage_Factory implements Factory<SupportChatStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public SupportChatStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SupportChatStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Shared construction path for get() and direct callers.
  public static SupportChatStorage newInstance(SharedPreferences preferences) {
    return new SupportChatStorage(preferences);
  }
}

/*
 * Creates NorleTiaStorage objects from SharedPreferences delivered by the injected provider. get()
 * and the static newInstance share one construction path, and get() resolves the provider anew
 * each time.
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
public final class NorleTiaStorage_Factory implements Factory<NorleTiaStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  public NorleTiaStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  // Every call constructs a separate NorleTiaStorage, because this class retains none.
  @Override
  public NorleTiaStorage get() {
    return newInstance(preferencesProvider.get());
  }

  // Callable without a factory instance when preferences are already resolved. It only invokes the
  // constructor.
  public static NorleTiaStorage newInstance(SharedPreferences preferences) {
    return new NorleTiaStorage(preferences);
  }
}

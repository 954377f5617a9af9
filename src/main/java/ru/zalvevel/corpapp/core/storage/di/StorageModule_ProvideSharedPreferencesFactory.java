/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * StorageModule.providePreferences and rejecting a null result. get() resolves the Context on
 * every call and delegates to the static provideSharedPreferences, which can also be called
 * directly with a module and Context already in hand.
 */
package ru.zalvevel.corpapp.core.storage.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorageModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSharedPreferencesFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(StorageModule instance,
      Context context) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if providePreferences
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}

/*
 * Dagger factory that builds a new BanksRepository on each get() from a provided Context and Gson.
 */
package ru.zalvevel.corpapp.core.storage;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BanksRepository_Factory implements Factory<BanksRepository> {
  private final Provider<Context> contextProvider;

  @Override
  public BanksRepository get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static BanksRepository newInstance(Context context, Gson gson) {
    // Calls the constructor directly, so no null check is needed, unlike the factories that
    // delegate to a module method: a constructor cannot return null.
    return new BanksRepository(context, gson);
  }
  /**
   * Declared after the methods but, being final, still assigned in the constructor before any
   * get().
   */
  private final Provider<Gson> gsonProvider;

  public BanksRepository_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }
}

/*
 * Factory that builds a CarDataSource from a Context provider and a Gson provider. Its get reads
 * both providers and passes their values, in that order, to newInstance, which calls the
 * CarDataSource constructor.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarDataSource_Factory implements Factory<CarDataSource> {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  public CarDataSource_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CarDataSource get() {
    // Each call asks both providers again and constructs a new CarDataSource; no instance is
    // cached here.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static CarDataSource_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CarDataSource_Factory(contextProvider, gsonProvider);
  }

  public static CarDataSource newInstance(Context context, Gson gson) {
    return new CarDataSource(context, gson);
  }
}

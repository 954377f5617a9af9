/*
 * Factory for EventsApi. Each get() resolves the Retrofit provider and forwards the Retrofit to
 * the static provider method, which calls the module's singleton INSTANCE and checks the result;
 * no API object is retained between calls.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi;

/**
 * Supplies EventsApi, from the events_records package, through
 * ApiModule.INSTANCE.provideEventsApi.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final Provider<Retrofit> retrofitProvider;

  // Keeps the provider unresolved until get() is called.
  public ApiModule_ProvideEventsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    // Two calls mean two provider lookups and two module calls, since nothing is cached here.
    return provideEventsApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static EventsApi provideEventsApi(Retrofit retrofit) {
    // A null from the module method turns into a NullPointerException here, not a null return.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEventsApi(retrofit));
  }
}

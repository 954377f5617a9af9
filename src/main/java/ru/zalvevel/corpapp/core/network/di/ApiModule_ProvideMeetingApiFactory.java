/*
 * Factory for MeetingApi. It holds only a Retrofit provider; get() resolves that provider each
 * time and lets the ApiModule singleton create the API object, which is null-checked before
 * return.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi;

/**
 * Supplies MeetingApi by handing the Retrofit instance to ApiModule.INSTANCE.provideMeetingApi.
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
public final class ApiModule_ProvideMeetingApiFactory implements Factory<MeetingApi> {
  private final Provider<Retrofit> retrofitProvider;

  // No work beyond saving the provider, so constructing the factory requests no Retrofit.
  public ApiModule_ProvideMeetingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingApi get() {
    // Each call repeats the provider lookup and the module call, since the factory caches nothing.
    return provideMeetingApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static MeetingApi provideMeetingApi(Retrofit retrofit) {
    // A null module result raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMeetingApi(retrofit));
  }
}

/*
 * Factory that produces ReviewApi. get() looks up the Retrofit through the stored provider each
 * time and routes it through the static method, which calls the ApiModule singleton and checks the
 * result; no API is cached.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.review.ReviewApi;

/**
 * Supplies ReviewApi by handing the Retrofit instance to ApiModule.INSTANCE.provideReviewApi.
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
public final class ApiModule_ProvideReviewApiFactory implements Factory<ReviewApi> {
  private final Provider<Retrofit> retrofitProvider;

  // Only stores the provider, so no Retrofit is requested during construction.
  public ApiModule_ProvideReviewApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewApi get() {
    // Two get() calls result in two module calls, since nothing is stored.
    return provideReviewApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static ReviewApi provideReviewApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReviewApi(retrofit));
  }
}

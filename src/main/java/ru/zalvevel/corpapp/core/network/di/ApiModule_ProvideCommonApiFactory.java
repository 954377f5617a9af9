/*
 * Produces CommonApi values for injection. Each get() resolves the Retrofit provider and obtains a
 * fresh result from the module's singleton INSTANCE; the factory holds no state beyond the
 * provider.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.common.CommonApi;

/**
 * Supplies CommonApi by handing the Retrofit instance to ApiModule.INSTANCE.provideCommonApi.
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
public final class ApiModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final Provider<Retrofit> retrofitProvider;

  // Only captures the provider, so constructing the factory triggers no network or Retrofit setup.
  public ApiModule_ProvideCommonApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    // No caching happens here, so two get() calls make two module calls.
    return provideCommonApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static CommonApi provideCommonApi(Retrofit retrofit) {
    // The module result is rejected with a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCommonApi(retrofit));
  }
}

/*
 * Dagger factory for WhFoodApi: get() pulls Retrofit, and the static provideWhFoodApi builds the
 * api through the ApiModule singleton.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideWhFoodApiFactory implements Factory<WhFoodApi> {
  /**
   * Kept as a provider rather than a Retrofit, so resolution waits until get().
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public WhFoodApi get() {
    return provideWhFoodApi(retrofitProvider.get());
  }

  public static WhFoodApi provideWhFoodApi(Retrofit retrofit) {
    // Fails fast with an exception if the module yields null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWhFoodApi(retrofit));
  }

  public ApiModule_ProvideWhFoodApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}

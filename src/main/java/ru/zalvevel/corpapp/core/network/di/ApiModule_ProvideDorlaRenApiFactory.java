/*
 * Supplies DorlaRenApi instances for dependency injection. The single Retrofit provider is
 * resolved on each get(), and the resulting Retrofit goes to the module through the static method,
 * which also makes sure the result is not null.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi;

/**
 * Supplies DorlaRenApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideDorlaRenApi.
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
public final class ApiModule_ProvideDorlaRenApiFactory implements Factory<DorlaRenApi> {
  // Sole input of the factory; the module itself is accessed statically through INSTANCE.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDorlaRenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DorlaRenApi get() {
    // Each call resolves the provider and calls the module again, since nothing is stored in the
    // factory.
    return provideDorlaRenApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static DorlaRenApi provideDorlaRenApi(Retrofit retrofit) {
    // A null from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDorlaRenApi(retrofit));
  }
}

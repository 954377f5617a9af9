/*
 * Dagger factory for EquipmentApi. It holds a single Retrofit provider, resolves it on each get(),
 * and lets the ApiModule singleton create the API object, which is then checked for null before it
 * is returned.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;

/**
 * Supplies EquipmentApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideEquipmentApi.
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
public final class ApiModule_ProvideEquipmentApiFactory implements Factory<EquipmentApi> {
  // This class's only state; it is never called in the constructor.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEquipmentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EquipmentApi get() {
    // Every call reaches the module again, because this factory stores no previous result.
    return provideEquipmentApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static EquipmentApi provideEquipmentApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module produced null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideEquipmentApi(retrofit));
  }
}

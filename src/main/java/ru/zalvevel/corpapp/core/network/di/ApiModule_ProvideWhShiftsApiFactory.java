/*
 * Dagger factory for WhShiftsApi: each get() resolves Retrofit and delegates to
 * ApiModule.provideWhShiftsApi via the static helper.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApiModule_ProvideWhShiftsApiFactory implements Factory<WhShiftsApi> {
  /**
   * Read only in get(); the constructor merely stores it.
   */
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public WhShiftsApi get() {
    return provideWhShiftsApi(retrofitProvider.get());
  }

  public static WhShiftsApi provideWhShiftsApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an immediate exception, so injected
    // classes do not receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWhShiftsApi(retrofit));
  }

  public ApiModule_ProvideWhShiftsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
}

/*
 * Dagger factory for Retrofit: get() resolves an OkHttpClient and a Gson and hands both to
 * NetworkModule.provideRetrofit, whose result the static helper null-checks.
 */
package ru.zalvevel.corpapp.core.network.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Queried before gsonProvider in get(), since Java evaluates the arguments left to right.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), gsonProvider.get());
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
    // checkNotNullFromProvides throws if provideRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(client, gson));
  }

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }
}

/*
 * Produces BooksApi values for injection. The Retrofit is requested lazily through the provider on
 * each get(), and the module call that follows is not cached by this class.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.books.BooksApi;

/**
 * Supplies BooksApi by handing the Retrofit instance to ApiModule.INSTANCE.provideBooksApi.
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
public final class ApiModule_ProvideBooksApiFactory implements Factory<BooksApi> {
  // The only dependency; ApiModule itself is reached statically and is not injected.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideBooksApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BooksApi get() {
    // Resolves the Retrofit first; if that provider fails, the module is never called.
    return provideBooksApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static BooksApi provideBooksApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so a misconfigured binding fails
    // here rather than later at the call site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBooksApi(retrofit));
  }
}

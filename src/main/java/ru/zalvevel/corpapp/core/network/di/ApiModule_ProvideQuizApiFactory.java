/*
 * Dagger factory for QuizApi. get() resolves the Retrofit provider on each call and passes the
 * Retrofit to the static method, which has the ApiModule singleton build the API and checks it.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi;

/**
 * Supplies QuizApi by handing the Retrofit instance to ApiModule.INSTANCE.provideQuizApi.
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
public final class ApiModule_ProvideQuizApiFactory implements Factory<QuizApi> {
  // Resolved on each get(); this class holds no Retrofit of its own.
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideQuizApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizApi get() {
    // No caching: each call ends in a fresh module call.
    return provideQuizApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static QuizApi provideQuizApi(Retrofit retrofit) {
    // A null from the module causes a NullPointerException here rather than a null result.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideQuizApi(retrofit));
  }
}

/*
 * Supplies NotificationsApi for dependency injection. The single Retrofit provider is resolved on
 * every get(), and the Retrofit is forwarded to the module's singleton through the static method,
 * which rejects a null result. The factory keeps no API object.
 */
package ru.zalvevel.corpapp.core.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi;

/**
 * Supplies NotificationsApi by handing the Retrofit instance to
 * ApiModule.INSTANCE.provideNotificationsApi.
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
public final class ApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  // Sole state of the factory; resolved only inside get().
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    // A failure in the Retrofit provider propagates from here before ApiModule is reached.
    return provideNotificationsApi(retrofitProvider.get());
  }

  // Usable without a Provider. The module result passes through Preconditions.checkNotNullFromProvides before return.
  public static NotificationsApi provideNotificationsApi(Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so callers never get null back.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNotificationsApi(retrofit));
  }
}

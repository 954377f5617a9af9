/*
 * Builds a ReceiptsSource around a UserApi. get asks the provider for a UserApi each time and
 * passes it to newInstance, so every get returns a new ReceiptsSource.
 */
package ru.zalvevel.corpapp.feature.balance.receipts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptsSource_Factory implements Factory<ReceiptsSource> {
   private Provider<UserApi> userApiProvider;

   public ReceiptsSource_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
   }

   @Override
   public ReceiptsSource get() {
    return newInstance(userApiProvider.get());
   }

   /**
    * Builds the source without a provider, for callers that already hold a UserApi.
    */
   public static ReceiptsSource newInstance(UserApi userApi) {
    return new ReceiptsSource(userApi);
   }
}

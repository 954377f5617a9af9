/*
 * Provides PushTokenUploader instances. The uploader is built from the user API, the token and
 * user storages and both push-service checkers, each resolved from its own provider when get runs.
 * UploadPushTokenWorker_Factory asks a PushTokenUploader provider once for every worker it builds.
 */
package ru.zalvevel.corpapp.feature.push_services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushTokenUploader_Factory implements Factory<PushTokenUploader> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<TokensStorage> tokensStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<GoogleServicesChecker> googleServicesCheckerProvider;

  private final Provider<HuaweiServicesChecker> huaweiServicesCheckerProvider;

  /**
   * Every parameter has its own type, so any reordering of the five arguments is caught at compile
   * time.
   */
  public PushTokenUploader_Factory(Provider<UserApi> userApiProvider,
      Provider<TokensStorage> tokensStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<GoogleServicesChecker> googleServicesCheckerProvider,
      Provider<HuaweiServicesChecker> huaweiServicesCheckerProvider) {
    this.userApiProvider = userApiProvider;
    this.tokensStorageProvider = tokensStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.googleServicesCheckerProvider = googleServicesCheckerProvider;
    this.huaweiServicesCheckerProvider = huaweiServicesCheckerProvider;
  }

  @Override
  public PushTokenUploader get() {
    // Returns a new uploader on every call. Whether its five dependencies are shared objects is
    // decided by their providers' bindings.
    return newInstance(userApiProvider.get(), tokensStorageProvider.get(), userStorageProvider.get(), googleServicesCheckerProvider.get(), huaweiServicesCheckerProvider.get());
  }

  /**
   * Builds an uploader directly from values the caller holds, with the arguments in the
   * constructor's order.
   */
  public static PushTokenUploader newInstance(UserApi userApi, TokensStorage tokensStorage,
      UserStorage userStorage, GoogleServicesChecker googleServicesChecker,
      HuaweiServicesChecker huaweiServicesChecker) {
    return new PushTokenUploader(userApi, tokensStorage, userStorage, googleServicesChecker, huaweiServicesChecker);
  }
}

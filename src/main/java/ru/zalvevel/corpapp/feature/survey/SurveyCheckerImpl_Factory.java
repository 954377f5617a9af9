/*
 * Creates SurveyCheckerImpl objects: get() takes one CommonApi, one SurveyStorage and one
 * UserStorage from its three providers and passes them in that order to newInstance, which calls
 * the constructor. Callers that already hold the three values can call newInstance directly.
 */
package ru.zalvevel.corpapp.feature.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.storage.items.SurveyStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SurveyCheckerImpl_Factory implements Factory<SurveyCheckerImpl> {
  private Provider<CommonApi> apiProvider;

  private Provider<SurveyStorage> storageProvider;

  private Provider<UserStorage> userStorageProvider;

  @Override
  public SurveyCheckerImpl get() {
    // The providers are queried anew on every call.
    return newInstance(apiProvider.get(), storageProvider.get(), userStorageProvider.get());
  }

  public static SurveyCheckerImpl newInstance(CommonApi api, SurveyStorage storage,
      UserStorage userStorage) {
    return new SurveyCheckerImpl(api, storage, userStorage);
  }
}

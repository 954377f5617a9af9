/*
 * Builds EmailChanger objects. get resolves the employees API, profile DAO, user storage and
 * analytics providers on each call and passes them to newInstance, which calls the EmailChanger
 * constructor in that order. The order differs from AddressSaver_Factory, which takes storage
 * first, so calls to the two cannot be copied across by position.
 */
package ru.zalvevel.corpapp.feature.profile.change_email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EmailChanger_Factory implements Factory<EmailChanger> {
  private Provider<EmployeesApi> apiProvider;

  private Provider<ProfileDao> daoProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<Analytics> analyticsProvider;

  @Override
  public EmailChanger get() {
    return newInstance(apiProvider.get(), daoProvider.get(), storageProvider.get(), analyticsProvider.get());
  }

  // Direct construction path: arguments must follow the api, dao, storage, analytics order of the
  // EmailChanger constructor.
  public static EmailChanger newInstance(EmployeesApi api, ProfileDao dao, UserStorage storage,
      Analytics analytics) {
    return new EmailChanger(api, dao, storage, analytics);
  }
}

/*
 * Sets the list fragment's userStorage field from a provider each time injectMembers runs.
 */
package ru.zalvevel.corpapp.feature.applications.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import prefs.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class ApplicationsFragment_MembersInjector implements MembersInjector<ApplicationsFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public ApplicationsFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public void injectMembers(ApplicationsFragment instance) {
    // Resolves the provider at injection time and passes the value to the static setter.
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ApplicationsFragment instance, UserStorage userStorage) {
    // Assigned directly without a null check. The type here is prefs.UserStorage, not the core
    // storage items UserStorage that the view model factories inject.
    instance.userStorage = userStorage;
  }
}

/*
 * Sets the userStorage field on ProfileFragment: injectMembers takes a UserStorage from the held
 * provider on every call and hands it to the static setter.
 */
package ru.zalvevel.corpapp.feature.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public ProfileFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(ProfileFragment instance, UserStorage userStorage) {
    // Writes the field directly, so it must stay reachable from this package; a null storage is
    // written as given.
    instance.userStorage = userStorage;
  }
}

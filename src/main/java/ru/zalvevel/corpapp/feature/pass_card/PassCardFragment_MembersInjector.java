/*
 * Sets PassCardFragment's userStorage field. injectMembers asks the provider for a UserStorage on
 * each call and passes it to the static injectUserStorage.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@QualifierMetadata
@DaggerGenerated
public final class PassCardFragment_MembersInjector implements MembersInjector<PassCardFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public PassCardFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public void injectMembers(PassCardFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectUserStorage(PassCardFragment instance, UserStorage userStorage) {
    // Writes the field directly, so userStorage must stay visible to this package; making it
    // private would break this line.
    instance.userStorage = userStorage;
  }
}

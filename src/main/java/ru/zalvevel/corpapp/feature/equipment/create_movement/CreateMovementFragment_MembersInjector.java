/*
 * Fills the userStorage field of a CreateMovementFragment: create wraps a provider in a new
 * injector, and injectMembers takes one UserStorage from that provider per call and assigns it
 * through the static injectUserStorage.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@DaggerGenerated
@QualifierMetadata
public final class CreateMovementFragment_MembersInjector implements MembersInjector<CreateMovementFragment> {
  private final Provider<UserStorage> userStorageProvider;

  public CreateMovementFragment_MembersInjector(Provider<UserStorage> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<CreateMovementFragment> create(
      Provider<UserStorage> userStorageProvider) {
    return new CreateMovementFragment_MembersInjector(userStorageProvider);
  }

  @Override
  public void injectMembers(CreateMovementFragment instance) {
    injectUserStorage(instance, userStorageProvider.get());
  }

  /**
   * Static, so callers that already hold a UserStorage can set the field without building an
   * injector; it overwrites any earlier value.
   */
  public static void injectUserStorage(CreateMovementFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}

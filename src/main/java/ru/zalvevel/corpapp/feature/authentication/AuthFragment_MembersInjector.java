/*
 * Offers a static setter, injectUserStorage, that writes the given UserStorage straight into
 * AuthFragment's userStorage field; that field therefore has to stay non-private and non-final.
 */
package ru.zalvevel.corpapp.feature.authentication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@DaggerGenerated
@QualifierMetadata
public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  @Override
  public void injectMembers(AuthFragment instance) {
  }

  public static void injectUserStorage(AuthFragment instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}

/*
 * Sets IncomingCallReceiver's two fields, incomingCallStorage and userStorage, from providers
 * captured at construction. create is a static shortcut for the constructor. injectMembers pulls
 * one value from each provider, storage first, and passes each value to the matching static
 * setter.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@DaggerGenerated
@QualifierMetadata
public final class IncomingCallReceiver_MembersInjector implements MembersInjector<IncomingCallReceiver> {
  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  public IncomingCallReceiver_MembersInjector(
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider) {
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.userStorageProvider = userStorageProvider;
  }

  public static MembersInjector<IncomingCallReceiver> create(
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<UserStorage> userStorageProvider) {
    return new IncomingCallReceiver_MembersInjector(incomingCallStorageProvider, userStorageProvider);
  }

  /**
   * Each call reads both providers again and nothing is cached here, so whether receivers share
   * the same storage objects depends only on how those types are bound.
   */
  @Override
  public void injectMembers(IncomingCallReceiver instance) {
    injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    injectUserStorage(instance, userStorageProvider.get());
  }

  public static void injectIncomingCallStorage(IncomingCallReceiver instance,
      IncomingCallStorage incomingCallStorage) {
    instance.incomingCallStorage = incomingCallStorage;
  }

  /**
   * Direct field write, also usable without a provider.
   */
  public static void injectUserStorage(IncomingCallReceiver instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}

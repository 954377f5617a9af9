package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

/**
 * Assigns the receiver's storage fields directly. Both fields must stay non-private and visible
 * from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class IncomingCallReceiver_MembersInjector implements MembersInjector<IncomingCallReceiver> {
  public static void injectIncomingCallStorage(IncomingCallReceiver instance,
      IncomingCallStorage incomingCallStorage) {
    instance.incomingCallStorage = incomingCallStorage;
  }

  public static void injectUserStorage(IncomingCallReceiver instance, UserStorage userStorage) {
    instance.userStorage = userStorage;
  }
}

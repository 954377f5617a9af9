package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;

/**
 * Assigns the service's incomingCallStorage and phonesDao directly, so both fields must stay
 * non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class IncomingCallService_MembersInjector implements MembersInjector<IncomingCallService> {
  public static void injectIncomingCallStorage(IncomingCallService instance,
      IncomingCallStorage incomingCallStorage) {
    instance.incomingCallStorage = incomingCallStorage;
  }

  public static void injectPhonesDao(IncomingCallService instance, PhonesDao phonesDao) {
    instance.phonesDao = phonesDao;
  }
}

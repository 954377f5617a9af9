/*
 * Sets IncomingCallService's two fields, incomingCallStorage and phonesDao, from providers
 * captured by the constructor or the static create shortcut. injectMembers reads each provider
 * once per call and passes the value to the matching static setter, which writes the service field
 * directly.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.phones.PhonesDao;
import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;

@DaggerGenerated
@QualifierMetadata
public final class IncomingCallService_MembersInjector implements MembersInjector<IncomingCallService> {
  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  private final Provider<PhonesDao> phonesDaoProvider;

  public IncomingCallService_MembersInjector(
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<PhonesDao> phonesDaoProvider) {
    this.incomingCallStorageProvider = incomingCallStorageProvider;
    this.phonesDaoProvider = phonesDaoProvider;
  }

  public static MembersInjector<IncomingCallService> create(
      Provider<IncomingCallStorage> incomingCallStorageProvider,
      Provider<PhonesDao> phonesDaoProvider) {
    return new IncomingCallService_MembersInjector(incomingCallStorageProvider, phonesDaoProvider);
  }

  /**
   * Storage is set before the DAO, so a provider that throws leaves any later field unwritten.
   */
  @Override
  public void injectMembers(IncomingCallService instance) {
    injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
    injectPhonesDao(instance, phonesDaoProvider.get());
  }

  public static void injectIncomingCallStorage(IncomingCallService instance,
      IncomingCallStorage incomingCallStorage) {
    instance.incomingCallStorage = incomingCallStorage;
  }

  /**
   * Static, so a caller that already holds a PhonesDao can set the field without building this
   * injector.
   */
  public static void injectPhonesDao(IncomingCallService instance, PhonesDao phonesDao) {
    instance.phonesDao = phonesDao;
  }
}

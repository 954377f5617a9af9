/*
 * Fills IncomingCallFragment's single injected field, incomingCallStorage, with a value read from
 * the stored provider on each injectMembers call. There is no create method here, so callers use
 * the public constructor.
 */
package ru.zalvevel.corpapp.feature.incoming_call;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.storage.items.IncomingCallStorage;

@DaggerGenerated
@QualifierMetadata
public final class IncomingCallFragment_MembersInjector implements MembersInjector<IncomingCallFragment> {
  private final Provider<IncomingCallStorage> incomingCallStorageProvider;

  public IncomingCallFragment_MembersInjector(
      Provider<IncomingCallStorage> incomingCallStorageProvider) {
    this.incomingCallStorageProvider = incomingCallStorageProvider;
  }

  @Override
  public void injectMembers(IncomingCallFragment instance) {
    injectIncomingCallStorage(instance, incomingCallStorageProvider.get());
  }
  /**
   * Writes the field directly, so it can be used without any provider.
   */
  public static void injectIncomingCallStorage(IncomingCallFragment instance,
      IncomingCallStorage incomingCallStorage) {
    instance.incomingCallStorage = incomingCallStorage;
  }
}

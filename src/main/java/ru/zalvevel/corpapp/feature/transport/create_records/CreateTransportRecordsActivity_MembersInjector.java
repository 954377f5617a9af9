/*
 * Writes an injected MemoryStorage into the memoryStorage field of CreateTransportRecordsActivity;
 * because that field is assigned from this class, it needs at least package-private visibility.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.MemoryStorage;

@QualifierMetadata
@DaggerGenerated
public final class CreateTransportRecordsActivity_MembersInjector implements MembersInjector<CreateTransportRecordsActivity> {
  @Override
  public void injectMembers(CreateTransportRecordsActivity instance) {
  }

  public static void injectMemoryStorage(CreateTransportRecordsActivity instance,
      MemoryStorage memoryStorage) {
    instance.memoryStorage = memoryStorage;
  }
}

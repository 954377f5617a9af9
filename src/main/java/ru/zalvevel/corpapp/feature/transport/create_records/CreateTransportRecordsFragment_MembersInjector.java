/*
 * Static setters that assign TransportStorage, CurrentDateWrapper and MemoryStorage directly into
 * the matching fields of CreateTransportRecordsFragment. Each setter is independent, so a caller
 * that invokes only some of them leaves the other fields as they were.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;

@QualifierMetadata
@DaggerGenerated
public final class CreateTransportRecordsFragment_MembersInjector implements MembersInjector<CreateTransportRecordsFragment> {
  @Override
  public void injectMembers(CreateTransportRecordsFragment instance) {
  }

  /**
   * The field is overwritten unconditionally, with whatever value is passed, null included.
   */
  public static void injectTransportStorage(CreateTransportRecordsFragment instance,
      TransportStorage transportStorage) {
    instance.transportStorage = transportStorage;
  }

  public static void injectCurrentDateWrapper(CreateTransportRecordsFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectMemoryStorage(CreateTransportRecordsFragment instance,
      MemoryStorage memoryStorage) {
    instance.memoryStorage = memoryStorage;
  }
}

/*
 * Dagger factory for MemoryStorage, which takes no dependencies and so needs no providers.
 */
package ru.zalvevel.corpapp.core.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MemoryStorage_Factory implements Factory<MemoryStorage> {
  @Override
  public MemoryStorage get() {
    // Each get() returns a new MemoryStorage; the factory keeps no instance.
    return newInstance();
  }

  public static MemoryStorage newInstance() {
    return new MemoryStorage();
  }

  /**
   * Holder idiom: INSTANCE is created only when InstanceHolder is first initialized.
   */
  private static final class InstanceHolder {
    private static final MemoryStorage_Factory INSTANCE = new MemoryStorage_Factory();
  }
}

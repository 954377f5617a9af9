/*
 * Supplies InMemoryStore objects to the dependency graph: get delegates to newInstance, which
 * calls the no-argument constructor, so every call yields a new store.
 */
package ru.zalvevel.corpapp.feature.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InMemoryStore_Factory implements Factory<InMemoryStore> {
  @Override
  public InMemoryStore get() {
    return newInstance();
  }

  public static InMemoryStore newInstance() {
    return new InMemoryStore();
  }

  private static final class InstanceHolder {
    private static final InMemoryStore_Factory INSTANCE = new InMemoryStore_Factory();
  }
}

/*
 * Exposes KeyModule's constant as a Factory<Boolean>. get() boxes what the static provide()
 * returns, and provide() only forwards to EventsViewModel_HiltModules.KeyModule.provide().
 */
package ru.zalvevel.corpapp.feature.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EventsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized on first use, so its single factory instance is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final EventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide through Dagger's Factory interface. Both get and the static provide
 * forward to CreateForTimeViewModel_HiltModules.KeyModule, so the value produced is always true.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateForTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, so get returns the shared Boolean.TRUE object.
    return provide();
  }

  public static boolean provide() {
    return CreateForTimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateForTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateForTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

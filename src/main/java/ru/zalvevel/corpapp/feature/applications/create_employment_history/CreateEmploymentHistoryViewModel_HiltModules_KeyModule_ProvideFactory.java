/*
 * Exposes KeyModule.provide through Dagger's Factory interface. Both get and the static provide
 * forward to CreateEmploymentHistoryViewModel_HiltModules.KeyModule, so every value produced is
 * true.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history;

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
public final class CreateEmploymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive into a Boolean through Boolean.valueOf, so the result is the
    // shared Boolean.TRUE object.
    return provide();
  }

  public static boolean provide() {
    return CreateEmploymentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateEmploymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateEmploymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the Boolean key value for the view model's key module. get() and provide() keep no
 * state, so every call asks KeyModule.provide() again.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateTransportRecordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed into a Boolean here.
    return provide();
  }

  public static boolean provide() {
    return CreateTransportRecordsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateTransportRecordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTransportRecordsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

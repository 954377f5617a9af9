/*
 * Supplies the KeyModule flag for CreateLeaveCompanyViewModel as a Factory<Boolean>. get boxes
 * what the static provide returns, and provide forwards to
 * CreateLeaveCompanyViewModel_HiltModules.KeyModule.provide, so every call yields true and no
 * state is kept.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateLeaveCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateLeaveCompanyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateLeaveCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateLeaveCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

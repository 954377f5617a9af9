/*
 * Fits KeyModule.provide to the Factory interface. get boxes the result of the static provide,
 * which forwards straight to KeyModule, so every call yields Boolean true.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectGreetingCardEmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return SelectGreetingCardEmployeeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory; under Java's class-loading rules it is created only when INSTANCE is
   * first read.
   */
  private static final class InstanceHolder {
    private static final SelectGreetingCardEmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGreetingCardEmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

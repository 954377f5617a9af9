/*
 * Supplies the Boolean marker for the BalanceViewModel key-set entry. get boxes the result of the
 * static provide, which forwards to KeyModule.provide, so the value is always true.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BalanceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This is a holder-class singleton: the JVM creates the shared factory only when INSTANCE is
     * first read, and class loading makes that creation happen once.
     */
    private static final BalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

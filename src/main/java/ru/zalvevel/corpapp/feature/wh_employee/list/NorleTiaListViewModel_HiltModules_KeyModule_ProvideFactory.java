/*
 * Supplies the KeyModule boolean. get boxes the result of the static provide, which forwards to
 * NorleTiaListViewModel_HiltModules.KeyModule.provide and so always yields true.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorleTiaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NorleTiaListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed, once per
   * loading of that class.
   */
  private static final class InstanceHolder {
    private static final NorleTiaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NorleTiaListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

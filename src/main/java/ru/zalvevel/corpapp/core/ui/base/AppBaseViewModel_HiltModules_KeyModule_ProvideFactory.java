/*
 * Supplies the Boolean key-set entry for AppBaseViewModel. get() delegates to provideEnabled,
 * which returns KeyModule.provide() and so always yields true. The Boolean is produced by
 * autoboxing that primitive result.
 */
package ru.zalvevel.corpapp.core.ui.base;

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
public final class AppBaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return AppBaseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AppBaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppBaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

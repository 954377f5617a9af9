/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean>; get() boxes the constant true on each
 * call.
 */
package ru.zalvevel.corpapp.feature.election;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ElectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ElectionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder-class idiom: INSTANCE is created when InstanceHolder is first loaded, and JVM class
  // initialization guarantees a single instance even across threads.
  private static final class InstanceHolder {
    private static final ElectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

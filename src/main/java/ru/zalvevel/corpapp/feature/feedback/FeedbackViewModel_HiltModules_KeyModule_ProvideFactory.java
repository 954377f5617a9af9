/*
 * Supplies the Boolean from FeedbackViewModel_HiltModules.KeyModule. The instance get method boxes
 * the result of the static provide, which forwards to KeyModule.provide and so always yields true.
 */
package ru.zalvevel.corpapp.feature.feedback;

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
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return FeedbackViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one factory instance, created when the JVM first initialises this nested class on access
  // to INSTANCE.
  private static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

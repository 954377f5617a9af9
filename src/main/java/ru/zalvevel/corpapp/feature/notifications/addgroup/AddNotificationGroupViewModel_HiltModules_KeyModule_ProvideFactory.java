/*
 * Dagger factory for the key module's Boolean binding: get boxes the result of the static provide,
 * which delegates to KeyModule.provide and so always yields true.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddNotificationGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AddNotificationGroupViewModel_HiltModules.KeyModule.provide();
  }

  // Holds one shared factory instance; the nested class is initialized only when INSTANCE is first
  // read.
  private static final class InstanceHolder {
    private static final AddNotificationGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNotificationGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

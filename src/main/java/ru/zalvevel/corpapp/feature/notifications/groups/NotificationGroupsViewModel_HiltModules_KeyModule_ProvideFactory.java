/*
 * Dagger factory for the KeyModule entry. get boxes the result of provide, which forwards to
 * KeyModule.provide and so returns true on every call.
 */
package ru.zalvevel.corpapp.feature.notifications.groups;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NotificationGroupsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for one shared instance; the JVM creates it only when the holder class is first
   * used.
   */
  private static final class InstanceHolder {
    private static final NotificationGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

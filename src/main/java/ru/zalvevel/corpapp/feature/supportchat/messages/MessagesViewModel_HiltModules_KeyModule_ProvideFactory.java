/*
 * Supplies a Boolean key: get() boxes what the static provideKey() returns, and provideKey()
 * forwards to MessagesViewModel_HiltModules.KeyModule.provide().
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return MessagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when this nested class is first loaded.
   */
  private static final class InstanceHolder {
    private static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

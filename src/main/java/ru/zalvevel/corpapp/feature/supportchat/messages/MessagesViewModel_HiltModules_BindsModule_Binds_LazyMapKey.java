package ru.zalvevel.corpapp.feature.supportchat.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the view model class, used as a lazy map key.
   */
  public static String className = "ru.zalvevel.corpapp.feature.supportchat.messages.MessagesViewModel";
}

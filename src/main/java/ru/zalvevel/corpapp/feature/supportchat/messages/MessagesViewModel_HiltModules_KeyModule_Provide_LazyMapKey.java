/*
 * Keeps the fully qualified name of MessagesViewModel as a string constant, marked so that
 * shrinking tools treat it as a class identifier.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.supportchat.messages.MessagesViewModel";
}

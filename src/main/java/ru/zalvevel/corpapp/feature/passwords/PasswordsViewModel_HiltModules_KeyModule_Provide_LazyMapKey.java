/*
 * Holds the same fully qualified PasswordsViewModel name as the Binds key class, and must change
 * along with it.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PasswordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static String className = "ru.zalvevel.corpapp.feature.passwords.PasswordsViewModel";
}

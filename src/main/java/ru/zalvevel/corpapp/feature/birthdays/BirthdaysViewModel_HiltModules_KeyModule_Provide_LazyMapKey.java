/*
 * Holds the same BirthdaysViewModel class name as the BindsModule key class, again as a public
 * static string marked @IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BirthdaysViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.birthdays.BirthdaysViewModel";
}

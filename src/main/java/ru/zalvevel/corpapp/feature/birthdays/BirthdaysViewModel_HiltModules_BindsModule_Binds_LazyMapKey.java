/*
 * Holds the fully qualified BirthdaysViewModel class name in a public static, non-final string
 * annotated @IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BirthdaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.birthdays.BirthdaysViewModel";
}

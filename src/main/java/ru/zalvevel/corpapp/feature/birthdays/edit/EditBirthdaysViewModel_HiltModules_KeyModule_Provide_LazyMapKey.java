/*
 * A second key class holding the same EditBirthdaysViewModel class name, likewise a public static
 * string marked @IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditBirthdaysViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.birthdays.edit.EditBirthdaysViewModel";
}

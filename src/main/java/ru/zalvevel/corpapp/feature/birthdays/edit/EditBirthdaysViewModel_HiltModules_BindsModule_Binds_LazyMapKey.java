/*
 * Keeps the fully qualified EditBirthdaysViewModel class name in a public static, non-final string
 * annotated @IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EditBirthdaysViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.birthdays.edit.EditBirthdaysViewModel";
}

/*
 * Holds the fully qualified AppBaseViewModel class name used as the lazy class key for the binds
 * module's map entry. It must match the class's real name if the class moves.
 */
package ru.zalvevel.corpapp.core.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@IdentifierNameString
public final class AppBaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel";
}

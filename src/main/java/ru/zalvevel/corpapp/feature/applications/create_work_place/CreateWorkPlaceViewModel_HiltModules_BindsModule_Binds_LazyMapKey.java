/*
 * Holds the fully qualified name of CreateWorkPlaceViewModel as a public static string, marked
 * with IdentifierNameString.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateWorkPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceViewModel";
}

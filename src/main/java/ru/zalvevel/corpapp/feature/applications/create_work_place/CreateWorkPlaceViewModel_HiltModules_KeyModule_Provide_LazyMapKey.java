package ru.zalvevel.corpapp.feature.applications.create_work_place;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateWorkPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal CreateWorkPlaceViewModel's fully qualified name; moving or renaming the class
   * breaks the match.
   */
  public static String className = "ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceViewModel";
}

/*
 * Holds the fully qualified class name of CreateFoodRecordsViewModel as a string, used as the map
 * key for the binds module.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateFoodRecordsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.food.create_records.CreateFoodRecordsViewModel";
}

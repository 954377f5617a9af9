/*
 * Stores the fully qualified name of CreateHealthyFoodRecordsViewModel for the key module's map
 * key. The string has to match the class's actual package and name.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateHealthyFoodRecordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsViewModel";
}

/*
 * The string must equal the view model's fully qualified name, the same value the BindsModule key
 * class holds, so a package move needs both updated.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateHealthyFoodRecordsForPeriodViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelKey = "ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodViewModel";
}

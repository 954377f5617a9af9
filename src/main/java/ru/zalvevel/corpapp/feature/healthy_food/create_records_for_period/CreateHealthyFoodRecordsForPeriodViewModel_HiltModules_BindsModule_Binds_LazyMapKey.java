/*
 * Stores the fully qualified class name of CreateHealthyFoodRecordsForPeriodViewModel in one
 * static string; the value must change if that class is moved or renamed.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CreateHealthyFoodRecordsForPeriodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelKey = "ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodViewModel";
}

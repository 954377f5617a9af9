/*
 * Keeps the view model's fully qualified class name as a string. It must match the real package
 * and class, so moving or renaming the view model means updating it.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateWhShiftsRecordsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsViewModel";
}

/*
 * Stores the fully qualified name of CreateWhShiftsRecordsViewModel for the KeyModule map key.
 * Relocating or renaming the view model requires this string to follow.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateWhShiftsRecordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsViewModel";
}

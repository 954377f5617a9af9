/*
 * Holds CreateBrileVelRecordsViewModel's fully qualified name as the map key for the BindsModule
 * binding. The string must match the class's actual package and name, so moving or renaming the
 * class must update it too.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateBrileVelRecordsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Map key: the view model's class name.
  public static String key = "ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsViewModel";
}

/*
 * Holds the same view model class name as a string, here serving as the lazy map key for the key
 * module's provide binding.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateTransportRecordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel";
}

/*
 * Holds the fully qualified class name of CreateTransportRecordsViewModel as a plain string, which
 * the binds module uses as a lazy map key.
 */
package ru.zalvevel.corpapp.feature.transport.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateTransportRecordsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel";
}

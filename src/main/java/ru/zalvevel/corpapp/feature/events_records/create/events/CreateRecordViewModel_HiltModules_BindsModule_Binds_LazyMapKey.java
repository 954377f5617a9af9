/*
 * Holds the fully qualified name of CreateRecordViewModel as a string in a public static field,
 * serving as the BindsModule map key.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.events_records.create.events.CreateRecordViewModel";
}

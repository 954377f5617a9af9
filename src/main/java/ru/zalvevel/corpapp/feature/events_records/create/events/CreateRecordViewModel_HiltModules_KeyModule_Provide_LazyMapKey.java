/*
 * Holds the fully qualified name of CreateRecordViewModel in a public static string, the same
 * value as the BindsModule key, for KeyModule's map key.
 */
package ru.zalvevel.corpapp.feature.events_records.create.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.events_records.create.events.CreateRecordViewModel";
}

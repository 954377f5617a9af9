/*
 * Keeps CreateTaxiRecordViewModel's fully qualified name as a string constant, marked so that
 * shrinking tools treat it as a class identifier.
 */
package ru.zalvevel.corpapp.feature.taxi.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateTaxiRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordViewModel";
}

/*
 * Holds the fully qualified name of TaxiSelectSzViewModel as a plain string, which has to change
 * with it if that class is renamed or moved.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TaxiSelectSzViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String viewModelClassName = "ru.zalvevel.corpapp.feature.taxi.create.select_sz.TaxiSelectSzViewModel";
}

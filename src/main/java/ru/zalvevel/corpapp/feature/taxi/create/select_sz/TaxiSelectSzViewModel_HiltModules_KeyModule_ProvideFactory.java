/*
 * Supplies the constant from TaxiSelectSzViewModel_HiltModules.KeyModule.enabled(), which is
 * always true, both through the instance method get and the static provide.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiSelectSzViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive from provide, so every get returns Boolean.TRUE.
        return provide();
    }

    public static boolean provide() {
        return TaxiSelectSzViewModel_HiltModules.KeyModule.enabled();
    }

    /**
     * Holds a single shared instance, created when the holder class is first accessed.
     */
    private static final class InstanceHolder {
        private static final TaxiSelectSzViewModel_HiltModules_KeyModule_ProvideFactory instance = new TaxiSelectSzViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}

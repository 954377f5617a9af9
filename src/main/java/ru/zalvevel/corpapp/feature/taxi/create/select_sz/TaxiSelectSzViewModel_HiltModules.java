/*
 * Groups two Dagger modules for TaxiSelectSzViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule installed in ActivityRetainedComponent whose enabled always
 * returns true.
 */
package ru.zalvevel.corpapp.feature.taxi.create.select_sz;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = TaxiSelectSzViewModel.class)
public final class TaxiSelectSzViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Read by TaxiSelectSzViewModel_HiltModules_KeyModule_ProvideFactory.provide, which passes
         * the constant true on.
         */
        public static boolean enabled() {
            return true;
        }
    }
}

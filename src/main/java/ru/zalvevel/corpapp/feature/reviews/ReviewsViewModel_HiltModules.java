/*
 * Holds two nested modules tied to ReviewsViewModel: an empty BindsModule in the view model
 * component and a KeyModule in the activity-retained component.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ReviewsViewModel.class)
public final class ReviewsViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * Always true. ReviewsViewModel_HiltModules_KeyModule_ProvideFactory reads this value
         * through provide.
         */
        public static boolean provideEnabled() {
            return true;
        }
    }
}

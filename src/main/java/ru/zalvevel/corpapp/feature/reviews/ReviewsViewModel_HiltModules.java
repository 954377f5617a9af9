package ru.zalvevel.corpapp.feature.reviews;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ReviewsViewModel_HiltModules {

    @Module
    @InstallIn
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
        /**
         * Always returns true, and nothing here reads the value.
         */
        public static boolean provideEnabled() {
            return true;
        }
    }
}

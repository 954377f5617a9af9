/*
 * Exposes KeyModule's boolean as a Factory. provide reads KeyModule.provideEnabled, and get boxes
 * the result.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    private static final class InstanceHolder {
        private static final ReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static boolean provide() {
        return ReviewsViewModel_HiltModules.KeyModule.provideEnabled();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the cached Boolean.TRUE for true, so no new object is made per
        // call.
        return Boolean.valueOf(provide());
    }
}

/*
 * Holds ReviewsViewModel's class name as the key string for the KeyModule provider, the same
 * string the BindsModule key uses.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String className = "ru.zalvevel.corpapp.feature.reviews.ReviewsViewModel";
}

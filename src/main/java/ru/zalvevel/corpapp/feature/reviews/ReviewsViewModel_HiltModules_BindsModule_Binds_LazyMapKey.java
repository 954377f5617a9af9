/*
 * Keeps ReviewsViewModel's fully qualified class name as the string key for the BindsModule
 * binding.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String className = "ru.zalvevel.corpapp.feature.reviews.ReviewsViewModel";
}

/*
 * Entry point in the fragment component; Hilt_ReviewsFragment.inject casts the component to this
 * type and calls injectFragment once per fragment.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ReviewsFragment.class)
@GeneratedEntryPoint
public interface ReviewsFragment_GeneratedInjector {
    void injectFragment(ReviewsFragment reviewsFragment);
}

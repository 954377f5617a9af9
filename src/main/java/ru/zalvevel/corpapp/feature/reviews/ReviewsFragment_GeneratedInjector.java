package ru.zalvevel.corpapp.feature.reviews;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ReviewsFragment_GeneratedInjector {
    /**
     * Implemented by the component; fills ReviewsFragment's injected fields.
     */
    void injectFragment(ReviewsFragment reviewsFragment);
}

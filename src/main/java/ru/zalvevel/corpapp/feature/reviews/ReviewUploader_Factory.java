/*
 * Builds a ReviewUploader from the ReviewApi provider; newInstance always calls the constructor,
 * so every get returns a new uploader.
 */
package ru.zalvevel.corpapp.feature.reviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.network.api.review.ReviewApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewUploader_Factory implements Factory<ReviewUploader> {
    private Provider<ReviewApi> apiProvider;

    public ReviewUploader_Factory(Provider<ReviewApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    /**
     * Static path for callers that already hold a ReviewApi and so need no provider.
     */
    public static ReviewUploader newInstance(ReviewApi reviewApi) {
        return new ReviewUploader(reviewApi);
    }

    @Override
    public ReviewUploader get() {
        return newInstance(this.apiProvider.get());
    }
}

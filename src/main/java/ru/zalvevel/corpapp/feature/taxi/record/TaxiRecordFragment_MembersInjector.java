/*
 * Copies four dependencies into TaxiRecordFragment fields. The constructor, or the equivalent
 * static create, stores one provider per dependency. injectMembers asks each provider for a value
 * and hands it to the matching static inject helper. The helpers write the fields directly, so
 * those fields must be visible from this package. The helpers can also be called alone with a
 * value already in hand, without any provider.
 */
package ru.zalvevel.corpapp.feature.taxi.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@QualifierMetadata
@DaggerGenerated
public final class TaxiRecordFragment_MembersInjector implements MembersInjector<TaxiRecordFragment> {

    /**
     * The four providers are fixed at construction and never checked for null here; a null
     * provider throws only when injectMembers calls get() on it.
     */
    private final Provider<ReviewUploader> reviewUploaderProvider;

    private final Provider<ReviewsDao> reviewsDaoProvider;

    private final Provider<TaxiRecordViewModel.AssistedFactory> assistedFactoryProvider;

    private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

    public TaxiRecordFragment_MembersInjector(
        final Provider<ReviewUploader> reviewUploaderProvider,
        final Provider<ReviewsDao> reviewsDaoProvider,
        final Provider<TaxiRecordViewModel.AssistedFactory> assistedFactoryProvider,
        final Provider<CurrentDateWrapper> currentDateWrapperProvider
    ) {
        this.reviewUploaderProvider = reviewUploaderProvider;
        this.reviewsDaoProvider = reviewsDaoProvider;
        this.assistedFactoryProvider = assistedFactoryProvider;
        this.currentDateWrapperProvider = currentDateWrapperProvider;
    }

    public static MembersInjector<TaxiRecordFragment> create(
        final Provider<ReviewUploader> reviewUploaderProvider,
        final Provider<ReviewsDao> reviewsDaoProvider,
        final Provider<TaxiRecordViewModel.AssistedFactory> assistedFactoryProvider,
        final Provider<CurrentDateWrapper> currentDateWrapperProvider
    ) {
        return new TaxiRecordFragment_MembersInjector(
            reviewUploaderProvider,
            reviewsDaoProvider,
            assistedFactoryProvider,
            currentDateWrapperProvider
        );
    }

    @Override
    public void injectMembers(final TaxiRecordFragment instance) {
        // Values are fetched and assigned in declaration order, one get() per provider per call;
        // injecting the same fragment twice fetches four new values and overwrites the earlier
        // ones.
        injectReviewUploader(instance, reviewUploaderProvider.get());
        injectReviewsDao(instance, reviewsDaoProvider.get());
        injectAssistedFactory(instance, assistedFactoryProvider.get());
        injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    }

    public static void injectReviewUploader(
        final TaxiRecordFragment taxiRecordFragment,
        final ReviewUploader reviewUploader
    ) {
        // Plain field write with no null check, so passing null leaves the fragment's
        // reviewUploader null.
        taxiRecordFragment.reviewUploader = reviewUploader;
    }

    public static void injectReviewsDao(
        final TaxiRecordFragment taxiRecordFragment,
        final ReviewsDao reviewsDao
    ) {
        taxiRecordFragment.reviewsDao = reviewsDao;
    }

    public static void injectAssistedFactory(
        final TaxiRecordFragment taxiRecordFragment,
        final TaxiRecordViewModel.AssistedFactory assistedFactory
    ) {
        taxiRecordFragment.assistedFactory = assistedFactory;
    }

    public static void injectCurrentDateWrapper(
        final TaxiRecordFragment taxiRecordFragment,
        final CurrentDateWrapper currentDateWrapper
    ) {
        taxiRecordFragment.currentDateWrapper = currentDateWrapper;
    }
}

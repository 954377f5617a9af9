package ru.zalvevel.corpapp.feature.taxi.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

/**
 * Static setters, one per injected fragment field. Each stores the given value as is, so a null
 * argument leaves that field null.
 */
@QualifierMetadata
@DaggerGenerated
public final class TaxiRecordFragment_MembersInjector implements MembersInjector<TaxiRecordFragment> {

    public static void injectReviewUploader(
        final TaxiRecordFragment taxiRecordFragment,
        final ReviewUploader reviewUploader
    ) {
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

    /**
     * The injectors are independent, so their call order does not matter.
     */
    public static void injectCurrentDateWrapper(
        final TaxiRecordFragment taxiRecordFragment,
        final CurrentDateWrapper currentDateWrapper
    ) {
        taxiRecordFragment.currentDateWrapper = currentDateWrapper;
    }
}

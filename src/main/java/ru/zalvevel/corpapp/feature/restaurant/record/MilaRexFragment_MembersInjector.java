package ru.zalvevel.corpapp.feature.restaurant.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@QualifierMetadata
@DaggerGenerated
public final class MilaRexFragment_MembersInjector implements MembersInjector<MilaRexFragment> {
    /**
     * Each setter writes its field directly with no null check, so these fields must stay visible
     * to this package.
     */
    public static void injectAssistedFactory(MilaRexFragment instance, MilaRexViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }

    /**
     * Nothing here fixes an order among the four setters; each one only overwrites its own field.
     */
    public static void injectReviewsDao(MilaRexFragment instance, ReviewsDao reviewsDao) {
        instance.reviewsDao = reviewsDao;
    }

    public static void injectReviewUploader(MilaRexFragment instance, ReviewUploader reviewUploader) {
        instance.reviewUploader = reviewUploader;
    }

    public static void injectCurrentDateWrapper(MilaRexFragment instance, CurrentDateWrapper currentDateWrapper) {
        instance.currentDateWrapper = currentDateWrapper;
    }
}

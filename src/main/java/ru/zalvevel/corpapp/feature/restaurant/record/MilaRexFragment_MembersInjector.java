/*
 * Fills four fields of MilaRexFragment from providers: an assisted view-model factory, a
 * ReviewsDao, a ReviewUploader and a CurrentDateWrapper. injectMembers asks each provider for a
 * value once per call and passes it to the matching static setter, and the setters can also be
 * called on their own with ready values. The fields are written directly from this class, so they
 * must stay visible to this package.
 */
package ru.zalvevel.corpapp.feature.restaurant.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@QualifierMetadata
@DaggerGenerated
public final class MilaRexFragment_MembersInjector implements MembersInjector<MilaRexFragment> {
    private final Provider<MilaRexViewModel.AssistedFactory> assistedFactoryProvider;

    private final Provider<ReviewsDao> reviewsDaoProvider;

    private final Provider<ReviewUploader> reviewUploaderProvider;

    private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

    /**
     * Providers are kept as given; none is asked for a value until injectMembers runs.
     */
    public MilaRexFragment_MembersInjector(Provider<MilaRexViewModel.AssistedFactory> assistedFactoryProvider,
            Provider<ReviewsDao> reviewsDaoProvider, Provider<ReviewUploader> reviewUploaderProvider,
            Provider<CurrentDateWrapper> currentDateWrapperProvider) {
        this.assistedFactoryProvider = assistedFactoryProvider;
        this.reviewsDaoProvider = reviewsDaoProvider;
        this.reviewUploaderProvider = reviewUploaderProvider;
        this.currentDateWrapperProvider = currentDateWrapperProvider;
    }

    @Override
    public void injectMembers(MilaRexFragment instance) {
        // Follows the field declaration order; each setter writes only its own field.
        injectAssistedFactory(instance, assistedFactoryProvider.get());
        injectReviewsDao(instance, reviewsDaoProvider.get());
        injectReviewUploader(instance, reviewUploaderProvider.get());
        injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    }
    public static void injectAssistedFactory(MilaRexFragment instance, MilaRexViewModel.AssistedFactory assistedFactory) {
        instance.assistedFactory = assistedFactory;
    }

    public static void injectReviewsDao(MilaRexFragment instance, ReviewsDao reviewsDao) {
        instance.reviewsDao = reviewsDao;
    }

    public static void injectReviewUploader(MilaRexFragment instance, ReviewUploader reviewUploader) {
        instance.reviewUploader = reviewUploader;
    }

    public static void injectCurrentDateWrapper(MilaRexFragment instance, CurrentDateWrapper currentDateWrapper) {
        // A repeated call overwrites the earlier value.
        instance.currentDateWrapper = currentDateWrapper;
    }
}

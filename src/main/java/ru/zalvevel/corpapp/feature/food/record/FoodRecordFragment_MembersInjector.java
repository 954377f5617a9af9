/*
 * Field injector for FoodRecordFragment that writes four dependencies into package-visible fields:
 * the view-model assisted factory, a CurrentDateWrapper, a ReviewUploader and a ReviewsDao.
 * injectMembers reads each provider once per call and hands the value to a static setter for that
 * field, so each setter can also be used on its own.
 */
package ru.zalvevel.corpapp.feature.food.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@DaggerGenerated
@QualifierMetadata
public final class FoodRecordFragment_MembersInjector implements MembersInjector<FoodRecordFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call takes current values.
   */
  private final Provider<FoodRecordViewModel.AssistedFactory> assistedFactoryProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<ReviewUploader> reviewUploaderProvider;

  private final Provider<ReviewsDao> reviewsDaoProvider;

  public FoodRecordFragment_MembersInjector(
      Provider<FoodRecordViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<ReviewUploader> reviewUploaderProvider,
      Provider<ReviewsDao> reviewsDaoProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.reviewUploaderProvider = reviewUploaderProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
  }

  @Override
  public void injectMembers(FoodRecordFragment instance) {
    // Four independent assignments, each made through the matching static setter below. No setter
    // reads another field, so their order carries no rule.
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    injectReviewUploader(instance, reviewUploaderProvider.get());
    injectReviewsDao(instance, reviewsDaoProvider.get());
  }

  /**
   * Each static setter takes its value directly, so a caller can inject one field without
   * providers; the setter overwrites whatever the field held.
   */
  public static void injectAssistedFactory(FoodRecordFragment instance,
      FoodRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectCurrentDateWrapper(FoodRecordFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectReviewUploader(FoodRecordFragment instance,
      ReviewUploader reviewUploader) {
    instance.reviewUploader = reviewUploader;
  }

  public static void injectReviewsDao(FoodRecordFragment instance, ReviewsDao reviewsDao) {
    instance.reviewsDao = reviewsDao;
  }
}

package ru.zalvevel.corpapp.feature.healthy_food.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

/**
 * Static setters that assign the fragment's fields directly. Those fields must stay non-private
 * and visible from this package, or these assignments stop compiling.
 */
@DaggerGenerated
@QualifierMetadata
public final class HealthyFoodRecordFragment_MembersInjector implements MembersInjector<HealthyFoodRecordFragment> {
  public static void injectViewModelFactory(HealthyFoodRecordFragment instance,
      HealthyFoodRecordViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentDateWrapper(HealthyFoodRecordFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectReviewUploader(HealthyFoodRecordFragment instance,
      ReviewUploader reviewUploader) {
    instance.reviewUploader = reviewUploader;
  }

  public static void injectReviewsDao(HealthyFoodRecordFragment instance, ReviewsDao reviewsDao) {
    instance.reviewsDao = reviewsDao;
  }
}

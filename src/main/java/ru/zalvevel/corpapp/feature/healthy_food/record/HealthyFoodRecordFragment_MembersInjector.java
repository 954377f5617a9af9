/*
 * Sets the four injected fields of a HealthyFoodRecordFragment: the view-model factory, the date
 * wrapper, the review uploader and the reviews DAO. The injector is built with one Provider per
 * dependency, either directly or through create. Each injectMembers call then pulls a value from
 * every provider and hands it to the matching static setter. The static setters write
 * package-visible fields directly, so they can also be called on their own without any provider.
 */
package ru.zalvevel.corpapp.feature.healthy_food.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@DaggerGenerated
@QualifierMetadata
public final class HealthyFoodRecordFragment_MembersInjector implements MembersInjector<HealthyFoodRecordFragment> {
  private final Provider<HealthyFoodRecordViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<ReviewUploader> reviewUploaderProvider;

  private final Provider<ReviewsDao> reviewsDaoProvider;

  public HealthyFoodRecordFragment_MembersInjector(
      Provider<HealthyFoodRecordViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<ReviewUploader> reviewUploaderProvider, Provider<ReviewsDao> reviewsDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.reviewUploaderProvider = reviewUploaderProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
  }

  public static MembersInjector<HealthyFoodRecordFragment> create(
      Provider<HealthyFoodRecordViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<ReviewUploader> reviewUploaderProvider, Provider<ReviewsDao> reviewsDaoProvider) {
    return new HealthyFoodRecordFragment_MembersInjector(viewModelFactoryProvider, currentDateWrapperProvider, reviewUploaderProvider, reviewsDaoProvider);
  }

  /**
   * Providers are queried at call time in field-declaration order, so a provider that throws
   * leaves every field after it unwritten.
   */
  @Override
  public void injectMembers(HealthyFoodRecordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    injectReviewUploader(instance, reviewUploaderProvider.get());
    injectReviewsDao(instance, reviewsDaoProvider.get());
  }

  /**
   * Assigns the fragment's field from another class, which the language allows only because that
   * field is not private.
   */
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

/*
 * Sets the five injected fields of TransportRecordFragment. injectMembers takes one value from
 * each provider and writes it with the matching static setter. The order is review uploader,
 * transport storage, current-date wrapper, reviews DAO, then the view model's AssistedFactory. The
 * setters assign fields directly, so those fields must be visible from this package. Each setter
 * can also be called on its own with a ready value.
 */
package ru.zalvevel.corpapp.feature.transport.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordFragment_MembersInjector implements MembersInjector<TransportRecordFragment> {
  private final Provider<ReviewUploader> reviewUploaderProvider;

  private final Provider<TransportStorage> transportStorageProvider;

  private final Provider<CurrentDateWrapper> currentDateWrapperProvider;

  private final Provider<ReviewsDao> reviewsDaoProvider;

  /**
   * Supplies a TransportRecordViewModel.AssistedFactory, whose create takes a String id, as
   * TransportRecordViewModel_AssistedFactory_Impl shows.
   */
  private final Provider<TransportRecordViewModel.AssistedFactory> assistedFactoryProvider;

  public TransportRecordFragment_MembersInjector(Provider<ReviewUploader> reviewUploaderProvider,
      Provider<TransportStorage> transportStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider,
      Provider<ReviewsDao> reviewsDaoProvider,
      Provider<TransportRecordViewModel.AssistedFactory> assistedFactoryProvider) {
    this.reviewUploaderProvider = reviewUploaderProvider;
    this.transportStorageProvider = transportStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public void injectMembers(TransportRecordFragment instance) {
    // Fields are written one at a time. Example: if reviewsDaoProvider.get() throws, the first
    // three fields are already set and assistedFactory stays unset.
    injectReviewUploader(instance, reviewUploaderProvider.get());
    injectTransportStorage(instance, transportStorageProvider.get());
    injectCurrentDateWrapper(instance, currentDateWrapperProvider.get());
    injectReviewsDao(instance, reviewsDaoProvider.get());
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  public static void injectReviewUploader(TransportRecordFragment instance,
      ReviewUploader reviewUploader) {
    // Plain field assignment with no null check, so a null value is stored as is.
    instance.reviewUploader = reviewUploader;
  }

  public static void injectTransportStorage(TransportRecordFragment instance,
      TransportStorage transportStorage) {
    instance.transportStorage = transportStorage;
  }

  public static void injectCurrentDateWrapper(TransportRecordFragment instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }

  public static void injectReviewsDao(TransportRecordFragment instance, ReviewsDao reviewsDao) {
    instance.reviewsDao = reviewsDao;
  }

  public static void injectAssistedFactory(TransportRecordFragment instance,
      TransportRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}

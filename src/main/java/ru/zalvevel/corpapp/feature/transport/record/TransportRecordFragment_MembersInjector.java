package ru.zalvevel.corpapp.feature.transport.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.TransportStorage;
import ru.zalvevel.corpapp.feature.reviews.ReviewUploader;

@QualifierMetadata
@DaggerGenerated
public final class TransportRecordFragment_MembersInjector implements MembersInjector<TransportRecordFragment> {
  /**
   * Each setter writes the field directly, so these fragment fields must stay non-private and in
   * this package's reach.
   */
  public static void injectReviewUploader(TransportRecordFragment instance,
      ReviewUploader reviewUploader) {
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

  /**
   * The fragment receives a factory rather than a view model, so it can pass a runtime id when it
   * creates one.
   */
  public static void injectAssistedFactory(TransportRecordFragment instance,
      TransportRecordViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}

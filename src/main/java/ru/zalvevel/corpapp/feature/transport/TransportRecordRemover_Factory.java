/*
 * Builds a TransportRecordRemover from four dependencies: the transport API, the transport-record
 * DAO, the reviews DAO and analytics. The constructor keeps one provider per dependency. get
 * resolves all four only at call time and passes them to newInstance.
 */
package ru.zalvevel.corpapp.feature.transport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecordDao;
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransportRecordRemover_Factory implements Factory<TransportRecordRemover> {
  private final Provider<TransportApi> apiProvider;

  private final Provider<TransportRecordDao> daoProvider;

  private final Provider<ReviewsDao> reviewsDaoProvider;

  private final Provider<Analytics> analyticsProvider;

  public TransportRecordRemover_Factory(Provider<TransportApi> apiProvider,
      Provider<TransportRecordDao> daoProvider, Provider<ReviewsDao> reviewsDaoProvider,
      Provider<Analytics> analyticsProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.reviewsDaoProvider = reviewsDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransportRecordRemover get() {
    // Every get call asks each provider again, so whether two removers share a DAO or API object
    // depends on how those bindings are scoped.
    return newInstance(apiProvider.get(), daoProvider.get(), reviewsDaoProvider.get(), analyticsProvider.get());
  }

  /**
   * Lets a caller that already holds the four dependencies build a remover without providers; the
   * argument order matches the constructor.
   */
  public static TransportRecordRemover newInstance(TransportApi api,
      TransportRecordDao dao, ReviewsDao reviewsDao, Analytics analytics) {
    return new TransportRecordRemover(api, dao, reviewsDao, analytics);
  }
}

/*
 * Builds FoodRecordRemover objects from five providers: the food API, user storage, the food
 * record DAO, the reviews DAO and analytics. get draws one value from each provider per call and
 * hands them to newInstance, which calls the constructor with them in that order.
 */
package ru.zalvevel.corpapp.feature.food;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FoodRecordRemover_Factory implements Factory<FoodRecordRemover> {
  private Provider<WhFoodApi> apiProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<FoodRecordDao> recordDaoProvider;

  private Provider<ReviewsDao> reviewsDaoProvider;

  private Provider<Analytics> analyticsProvider;

  @Override
  public FoodRecordRemover get() {
    return newInstance(apiProvider.get(), storageProvider.get(), recordDaoProvider.get(), reviewsDaoProvider.get(), analyticsProvider.get());
  }

  // The two DAO parameters have different types, so passing them in swapped order fails to
  // compile. The order here matches the FoodRecordRemover constructor.
  public static FoodRecordRemover newInstance(WhFoodApi api, UserStorage storage,
      FoodRecordDao recordDao, ReviewsDao reviewsDao, Analytics analytics) {
    return new FoodRecordRemover(api, storage, recordDao, reviewsDao, analytics);
  }
}

/*
 * Builds FoodRecordsUpdater objects from providers for the food API, user storage and the food
 * record DAO. get draws one value from each provider and passes them through newInstance to the
 * constructor.
 */
package ru.zalvevel.corpapp.feature.food;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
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
public final class FoodRecordsUpdater_Factory implements Factory<FoodRecordsUpdater> {
  private Provider<WhFoodApi> apiProvider;

  private Provider<UserStorage> storageProvider;

  private Provider<FoodRecordDao> recordDaoProvider;

  // Creates a new updater on every call; nothing is cached, so sharing depends on what the
  // providers return.
  @Override
  public FoodRecordsUpdater get() {
    return newInstance(apiProvider.get(), storageProvider.get(), recordDaoProvider.get());
  }

  public static FoodRecordsUpdater newInstance(WhFoodApi api, UserStorage storage,
      FoodRecordDao recordDao) {
    return new FoodRecordsUpdater(api, storage, recordDao);
  }
}

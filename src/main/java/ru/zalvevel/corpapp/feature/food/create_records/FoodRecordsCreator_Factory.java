/*
 * Builds FoodRecordsCreator objects from seven providers: an Android Context, the user and food
 * network APIs, user and memory storage, the food-record DAO and analytics. The providers are
 * stored at construction and queried only in get(), so each call builds a new creator from newly
 * drawn values. create wraps the constructor. newInstance calls the creator constructor directly
 * for callers that already hold the values.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.analytics.Analytics;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.storage.MemoryStorage;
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
public final class FoodRecordsCreator_Factory implements Factory<FoodRecordsCreator> {
  // The Context is drawn from this provider anew on every get(), so the creator keeps whatever
  // context the binding hands out at that moment.
  private Provider<Context> contextProvider;

  private Provider<UserApi> userApiProvider;

  // Network API for food operations, passed to the creator third, right after the user API.
  private Provider<WhFoodApi> whFoodApiProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<MemoryStorage> memoryStorageProvider;

  // Database access object for food records, so the creator receives both network APIs and local
  // storage for records.
  private Provider<FoodRecordDao> foodRecordDaoProvider;

  private Provider<Analytics> analyticsProvider;

  public FoodRecordsCreator_Factory(Provider<Context> contextProvider,
      Provider<UserApi> userApiProvider, Provider<WhFoodApi> whFoodApiProvider,
      Provider<UserStorage> userStorageProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.whFoodApiProvider = whFoodApiProvider;
    this.userStorageProvider = userStorageProvider;
    this.memoryStorageProvider = memoryStorageProvider;
    this.foodRecordDaoProvider = foodRecordDaoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Returns a fresh factory on every call without caching. A null provider passed here only fails
  // when get() calls it.
  public static FoodRecordsCreator_Factory create(Provider<Context> contextProvider,
      Provider<UserApi> userApiProvider, Provider<WhFoodApi> whFoodApiProvider,
      Provider<UserStorage> userStorageProvider, Provider<MemoryStorage> memoryStorageProvider,
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<Analytics> analyticsProvider) {
    return new FoodRecordsCreator_Factory(contextProvider, userApiProvider, whFoodApiProvider, userStorageProvider, memoryStorageProvider, foodRecordDaoProvider, analyticsProvider);
  }

  @Override
  public FoodRecordsCreator get() {
    // Queries the providers left to right, matching the creator's parameter order. An exception
    // from any provider stops the call before the creator is built.
    return newInstance(contextProvider.get(), userApiProvider.get(), whFoodApiProvider.get(), userStorageProvider.get(), memoryStorageProvider.get(), foodRecordDaoProvider.get(), analyticsProvider.get());
  }

  // Takes ready values in the same order as the creator constructor, bypassing providers entirely.
  public static FoodRecordsCreator newInstance(Context context, UserApi userApi,
      WhFoodApi whFoodApi, UserStorage userStorage, MemoryStorage memoryStorage,
      FoodRecordDao foodRecordDao, Analytics analytics) {
    return new FoodRecordsCreator(context, userApi, whFoodApi, userStorage, memoryStorage, foodRecordDao, analytics);
  }
}

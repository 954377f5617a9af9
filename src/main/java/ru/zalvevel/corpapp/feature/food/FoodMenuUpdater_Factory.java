/*
 * Builds FoodMenuUpdater objects from four providers: the food API, the menu DAO, the menu-info
 * DAO and the food storage. get takes one value from each provider and passes them to newInstance,
 * which calls the constructor in that argument order.
 */
package ru.zalvevel.corpapp.feature.food;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage;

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
public final class FoodMenuUpdater_Factory implements Factory<FoodMenuUpdater> {
  private Provider<WhFoodApi> apiProvider;

  private Provider<FoodMenuDao> menuDaoProvider;

  private Provider<FoodMenuInfoDao> menuInfoDaoProvider;

  private Provider<WhFoodStorage> storageProvider;

  @Override
  public FoodMenuUpdater get() {
    return newInstance(apiProvider.get(), menuDaoProvider.get(), menuInfoDaoProvider.get(), storageProvider.get());
  }

  // Static, so code holding the four dependencies can build an updater directly. The argument
  // order is API, menu DAO, menu-info DAO, then storage.
  public static FoodMenuUpdater newInstance(WhFoodApi api, FoodMenuDao menuDao,
      FoodMenuInfoDao menuInfoDao, WhFoodStorage storage) {
    return new FoodMenuUpdater(api, menuDao, menuInfoDao, storage);
  }
}

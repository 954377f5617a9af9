/*
 * Dagger factory that creates a FoodMenuFetcher from a FoodMenuDao. get reads the provider on each
 * call and passes the result to newInstance, and newInstance can also be called directly with a
 * dao already in hand.
 */
package ru.zalvevel.corpapp.feature.food.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodMenuFetcher_Factory implements Factory<FoodMenuFetcher> {
  private final Provider<FoodMenuDao> daoProvider;

  public FoodMenuFetcher_Factory(Provider<FoodMenuDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FoodMenuFetcher get() {
    return newInstance(daoProvider.get());
  }

  public static FoodMenuFetcher newInstance(FoodMenuDao dao) {
    return new FoodMenuFetcher(dao);
  }
}

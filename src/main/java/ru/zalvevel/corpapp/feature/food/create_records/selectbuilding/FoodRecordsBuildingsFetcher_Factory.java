/*
 * Dagger factory for FoodRecordsBuildingsFetcher. get pulls a Context, a FoodMenuInfoDao and a
 * UserStorage from their providers at call time and passes them to newInstance. The class caches
 * nothing, so each call constructs a new fetcher.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodRecordsBuildingsFetcher_Factory implements Factory<FoodRecordsBuildingsFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<FoodMenuInfoDao> daoProvider;

  private final Provider<UserStorage> storageProvider;

  public FoodRecordsBuildingsFetcher_Factory(Provider<Context> contextProvider,
      Provider<FoodMenuInfoDao> daoProvider, Provider<UserStorage> storageProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public FoodRecordsBuildingsFetcher get() {
    // Providers are read in the fetcher constructor's order: context, dao, storage.
    return newInstance(contextProvider.get(), daoProvider.get(), storageProvider.get());
  }

  /**
   * Usable without providers when all three dependencies are already at hand; it runs the
   * constructor and nothing else.
   */
  public static FoodRecordsBuildingsFetcher newInstance(Context context, FoodMenuInfoDao dao,
      UserStorage storage) {
    return new FoodRecordsBuildingsFetcher(context, dao, storage);
  }
}

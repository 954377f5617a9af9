/*
 * Builds TempRecordsItemSource objects from seven providers: food storage, user storage, four
 * database access objects and the current-date wrapper. The providers are stored at construction,
 * and each get() queries all seven to make a new item source. create is a static wrapper around
 * the constructor. newInstance is the direct constructor call for callers that already hold the
 * values.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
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
public final class TempRecordsItemSource_Factory implements Factory<TempRecordsItemSource> {
  // Providers are declared in the order newInstance takes them, which matches the item source
  // constructor's parameter order.
  private Provider<WhFoodStorage> whFoodStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  // Menu DAO and menu-info DAO are separate types, so exchanging them in a call would fail to
  // compile rather than mix them up.
  private Provider<FoodMenuDao> foodMenuDaoProvider;

  private Provider<FoodMenuInfoDao> foodMenuInfoDaoProvider;

  private Provider<FoodRecordDao> foodRecordDaoProvider;

  // Shift DAO, also used by FoodRecordCalendarItemSource_Factory, so both item sources read from
  // the same kind of shift data.
  private Provider<WhShiftsDao> whShiftsDaoProvider;

  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public TempRecordsItemSource_Factory(Provider<WhFoodStorage> whFoodStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<FoodMenuDao> foodMenuDaoProvider,
      Provider<FoodMenuInfoDao> foodMenuInfoDaoProvider,
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.whFoodStorageProvider = whFoodStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.foodMenuDaoProvider = foodMenuDaoProvider;
    this.foodMenuInfoDaoProvider = foodMenuInfoDaoProvider;
    this.foodRecordDaoProvider = foodRecordDaoProvider;
    this.whShiftsDaoProvider = whShiftsDaoProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  // Makes a new factory on every call with no caching. A null provider is only detected when get()
  // calls it.
  public static TempRecordsItemSource_Factory create(Provider<WhFoodStorage> whFoodStorageProvider,
      Provider<UserStorage> userStorageProvider, Provider<FoodMenuDao> foodMenuDaoProvider,
      Provider<FoodMenuInfoDao> foodMenuInfoDaoProvider,
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new TempRecordsItemSource_Factory(whFoodStorageProvider, userStorageProvider, foodMenuDaoProvider, foodMenuInfoDaoProvider, foodRecordDaoProvider, whShiftsDaoProvider, currentDateWrapperProvider);
  }

  @Override
  public TempRecordsItemSource get() {
    // Resolves providers left to right. If any provider throws, those after it are skipped and no
    // item source is returned.
    return newInstance(whFoodStorageProvider.get(), userStorageProvider.get(), foodMenuDaoProvider.get(), foodMenuInfoDaoProvider.get(), foodRecordDaoProvider.get(), whShiftsDaoProvider.get(), currentDateWrapperProvider.get());
  }

  // Lets callers that hold all seven values build the item source without providers, in the same
  // parameter order as get() uses.
  public static TempRecordsItemSource newInstance(WhFoodStorage whFoodStorage,
      UserStorage userStorage, FoodMenuDao foodMenuDao, FoodMenuInfoDao foodMenuInfoDao,
      FoodRecordDao foodRecordDao, WhShiftsDao whShiftsDao, CurrentDateWrapper currentDateWrapper) {
    return new TempRecordsItemSource(whFoodStorage, userStorage, foodMenuDao, foodMenuInfoDao, foodRecordDao, whShiftsDao, currentDateWrapper);
  }
}

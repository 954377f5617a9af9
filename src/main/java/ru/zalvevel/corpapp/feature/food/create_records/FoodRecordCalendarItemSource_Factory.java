/*
 * Builds FoodRecordCalendarItemSource objects from seven providers: four database access objects,
 * two storages and the current-date wrapper. The providers are kept from construction and queried
 * only inside get(), so each get() call makes a new item source from newly drawn dependencies.
 * create is a static shorthand for the constructor. newInstance is the plain constructor call for
 * callers that already hold the values.
 */
package ru.zalvevel.corpapp.feature.food.create_records;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecordDao;
import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;
import ru.zalvevel.corpapp.core.storage.items.NorleTiaStorage;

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
public final class FoodRecordCalendarItemSource_Factory implements Factory<FoodRecordCalendarItemSource> {
  // Providers are declared in the same order as newInstance's parameters, which is also the order
  // in which the item source constructor receives them.
  private Provider<FoodRecordDao> foodRecordDaoProvider;

  private Provider<NorleTiaDao> norleTiaDaoProvider;

  private Provider<BrileVelDao> brileVelDaoProvider;

  private Provider<WhShiftsDao> whShiftsDaoProvider;

  // The norleTia storage sits beside its DAO counterpart; the item source receives both.
  private Provider<NorleTiaStorage> norleTiaStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  // Supplies the current-date wrapper that get() passes last to the item source.
  private Provider<CurrentDateWrapper> currentDateWrapperProvider;

  public FoodRecordCalendarItemSource_Factory(Provider<FoodRecordDao> foodRecordDaoProvider,
      Provider<NorleTiaDao> norleTiaDaoProvider, Provider<BrileVelDao> brileVelDaoProvider,
      Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    this.foodRecordDaoProvider = foodRecordDaoProvider;
    this.norleTiaDaoProvider = norleTiaDaoProvider;
    this.brileVelDaoProvider = brileVelDaoProvider;
    this.whShiftsDaoProvider = whShiftsDaoProvider;
    this.norleTiaStorageProvider = norleTiaStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.currentDateWrapperProvider = currentDateWrapperProvider;
  }

  // Returns a new factory on every call and caches nothing. A null provider passed here goes
  // unnoticed until get() dereferences it and throws a NullPointerException.
  public static FoodRecordCalendarItemSource_Factory create(
      Provider<FoodRecordDao> foodRecordDaoProvider, Provider<NorleTiaDao> norleTiaDaoProvider,
      Provider<BrileVelDao> brileVelDaoProvider, Provider<WhShiftsDao> whShiftsDaoProvider,
      Provider<NorleTiaStorage> norleTiaStorageProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<CurrentDateWrapper> currentDateWrapperProvider) {
    return new FoodRecordCalendarItemSource_Factory(foodRecordDaoProvider, norleTiaDaoProvider, brileVelDaoProvider, whShiftsDaoProvider, norleTiaStorageProvider, userStorageProvider, currentDateWrapperProvider);
  }

  @Override
  public FoodRecordCalendarItemSource get() {
    // Arguments resolve left to right, so the food-record DAO is obtained first and the date
    // wrapper last. If one provider throws, the providers after it are not queried and no item
    // source is made.
    return newInstance(foodRecordDaoProvider.get(), norleTiaDaoProvider.get(), brileVelDaoProvider.get(), whShiftsDaoProvider.get(), norleTiaStorageProvider.get(), userStorageProvider.get(), currentDateWrapperProvider.get());
  }

  // Static, so code that already holds the seven values can build the item source without any
  // providers.
  public static FoodRecordCalendarItemSource newInstance(FoodRecordDao foodRecordDao,
      NorleTiaDao norleTiaDao, BrileVelDao brileVelDao, WhShiftsDao whShiftsDao,
      NorleTiaStorage norleTiaStorage, UserStorage userStorage,
      CurrentDateWrapper currentDateWrapper) {
    return new FoodRecordCalendarItemSource(foodRecordDao, norleTiaDao, brileVelDao, whShiftsDao, norleTiaStorage, userStorage, currentDateWrapper);
  }
}

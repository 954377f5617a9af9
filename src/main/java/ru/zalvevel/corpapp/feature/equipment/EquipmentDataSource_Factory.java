/*
 * Supplies EquipmentDataSource instances. It pulls an EquipmentDao, an EmployersGroupDao, a
 * UserStorage and an RxJava Scheduler from their providers and passes them to the constructor. As
 * a Factory it takes no runtime arguments, so it can stand wherever a Provider of the data source
 * is expected.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipmentDataSource_Factory implements Factory<EquipmentDataSource> {
  private final Provider<EquipmentDao> equipmentDaoProvider;

  private final Provider<EmployersGroupDao> employersGroupDaoProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EquipmentDataSource_Factory(Provider<EquipmentDao> equipmentDaoProvider,
      Provider<EmployersGroupDao> employersGroupDaoProvider,
      Provider<UserStorage> userStorageProvider, Provider<Scheduler> schedulerProvider) {
    this.equipmentDaoProvider = equipmentDaoProvider;
    this.employersGroupDaoProvider = employersGroupDaoProvider;
    this.userStorageProvider = userStorageProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EquipmentDataSource get() {
    // Each get call fetches all four dependencies again and builds a new data source. This class
    // keeps no cache, so any single-instance behaviour comes from how the binding is scoped.
    return newInstance(equipmentDaoProvider.get(), employersGroupDaoProvider.get(), userStorageProvider.get(), schedulerProvider.get());
  }

  public static EquipmentDataSource newInstance(EquipmentDao equipmentDao,
      EmployersGroupDao employersGroupDao, UserStorage userStorage, Scheduler scheduler) {
    return new EquipmentDataSource(equipmentDao, employersGroupDao, userStorage, scheduler);
  }
}

/*
 * Supplies EquipmentDataUpdater instances built from an EquipmentApi and an EquipmentDao, each
 * taken from its provider at call time.
 */
package ru.zalvevel.corpapp.feature.equipment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EquipmentDataUpdater_Factory implements Factory<EquipmentDataUpdater> {
  private final Provider<EquipmentApi> equipmentApiProvider;

  private final Provider<EquipmentDao> equipmentDaoProvider;

  public EquipmentDataUpdater_Factory(Provider<EquipmentApi> equipmentApiProvider,
      Provider<EquipmentDao> equipmentDaoProvider) {
    this.equipmentApiProvider = equipmentApiProvider;
    this.equipmentDaoProvider = equipmentDaoProvider;
  }

  @Override
  public EquipmentDataUpdater get() {
    // There is no caching: every get builds a new updater from a freshly fetched api and dao.
    return newInstance(equipmentApiProvider.get(), equipmentDaoProvider.get());
  }

  public static EquipmentDataUpdater newInstance(EquipmentApi equipmentApi,
      EquipmentDao equipmentDao) {
    return new EquipmentDataUpdater(equipmentApi, equipmentDao);
  }
}

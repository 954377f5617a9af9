/*
 * Builds UpdateEquipmentDataWorker instances by combining the runtime Context and WorkerParameters
 * with a ProfileDao and an EquipmentDataUpdater taken from providers.
 */
package ru.zalvevel.corpapp.feature.equipment;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateEquipmentDataWorker_Factory {
  private final Provider<ProfileDao> profileDaoProvider;

  private final Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider;

  public UpdateEquipmentDataWorker_Factory(Provider<ProfileDao> profileDaoProvider,
      Provider<EquipmentDataUpdater> equipmentDataUpdaterProvider) {
    this.profileDaoProvider = profileDaoProvider;
    this.equipmentDataUpdaterProvider = equipmentDataUpdaterProvider;
  }

  public UpdateEquipmentDataWorker get(Context context, WorkerParameters parameters) {
    // Both providers are read on each call, so every new worker gets dependencies resolved at that
    // moment. Context and parameters pass straight through to the constructor.
    return newInstance(context, parameters, profileDaoProvider.get(), equipmentDataUpdaterProvider.get());
  }

  public static UpdateEquipmentDataWorker newInstance(Context context, WorkerParameters parameters,
      ProfileDao profileDao, EquipmentDataUpdater equipmentDataUpdater) {
    return new UpdateEquipmentDataWorker(context, parameters, profileDao, equipmentDataUpdater);
  }
}

/*
 * Implements the worker's assisted factory by handing the context and WorkerParameters supplied at
 * creation time to UpdateEquipmentDataWorker_Factory, which adds the ProfileDao and
 * EquipmentDataUpdater.
 */
package ru.zalvevel.corpapp.feature.equipment;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateEquipmentDataWorker_AssistedFactory_Impl implements UpdateEquipmentDataWorker_AssistedFactory {
  private final UpdateEquipmentDataWorker_Factory delegateFactory;

  UpdateEquipmentDataWorker_AssistedFactory_Impl(
      UpdateEquipmentDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateEquipmentDataWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }
}

/*
 * Assisted factory type that androidx.hilt.work uses to create UpdateEquipmentDataWorker from a
 * context and worker parameters.
 */
package ru.zalvevel.corpapp.feature.equipment;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateEquipmentDataWorker_AssistedFactory extends
    WorkerAssistedFactory<UpdateEquipmentDataWorker> {
}

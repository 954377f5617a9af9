/*
 * Assisted factory type through which WorkManager's Hilt integration creates
 * UpdateRestaurantRecordsWorker from an app context and worker parameters.
 */
package ru.zalvevel.corpapp.feature.restaurant;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateRestaurantRecordsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateRestaurantRecordsWorker> {
}

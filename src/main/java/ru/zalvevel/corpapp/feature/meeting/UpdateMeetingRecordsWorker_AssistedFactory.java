/*
 * Assisted factory through which the Hilt work integration creates UpdateMeetingRecordsWorker
 * instances.
 */
package ru.zalvevel.corpapp.feature.meeting;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateMeetingRecordsWorker_AssistedFactory extends WorkerAssistedFactory<UpdateMeetingRecordsWorker> {
}

/*
 * Runs the meeting-record refresh as background work that needs a network connection. Failed runs
 * are retried with linear backoff. The companion builds the request to enqueue, and WorkManager
 * calls doWork, which blocks until the updater's Completable finishes.
 */
package ru.zalvevel.corpapp.feature.meeting

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class UpdateMeetingRecordsWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val recordsUpdater: MeetingRecordsUpdater
) : Worker(ctx, params) {

    companion object {

        /**
         * Builds a one-time request that runs only while a network is connected. Retries use
         * linear backoff with a 60-second base, so later delays grow as 60, 120, 180 seconds and
         * so on.
         */
        fun createWorkRequest(): WorkRequest {
            return OneTimeWorkRequest.Builder(UpdateMeetingRecordsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    60,
                    TimeUnit.SECONDS
                )
                .build()
        }
    }

    /**
     * blockingAwait rethrows any error from the refresh. Every throwable is logged at debug level
     * and turned into retry rather than failure, so the work is rescheduled under the backoff
     * above.
     */
    override fun doWork(): Result {
        return try {
            recordsUpdater.refreshRecords().blockingAwait()
            Result.success()
        } catch (t: Throwable) {
            Timber.d(t)
            Result.retry()
        }
    }
}

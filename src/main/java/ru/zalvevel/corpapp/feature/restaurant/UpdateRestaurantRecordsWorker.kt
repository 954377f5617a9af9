/*
 * Runs the restaurant records update as WorkManager work: it waits for the update on the worker's
 * background thread and turns the outcome into a Result. The companion builds the one-time
 * request, which runs only with a connected network.
 */
package ru.zalvevel.corpapp.feature.restaurant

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
import java.util.concurrent.TimeUnit
import ru.zalvevel.corpapp.feature.restaurant.record.RestaurantRecordsUpdater
import timber.log.Timber

/**
 * Refreshes the user's restaurant records (push isRestaurantChanged) through the updater.
 */
@HiltWorker
class UpdateRestaurantRecordsWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val updater: RestaurantRecordsUpdater
) : Worker(ctx, params) {

    override fun doWork(): Result {
        return try {
            // blockingAwait waits for the update to finish and rethrows its error, so any failure
            // lands in the catch.
            updater.update().blockingAwait()
            Result.success()
        } catch (t: Throwable) {
            Timber.d(t)
            // Retry follows the linear backoff set below, where the delay grows by 60 seconds per
            // attempt: 60 s, then 120 s, then 180 s.
            Result.retry()
        }
    }

    companion object {

        fun createWorkRequest(): WorkRequest {
            return OneTimeWorkRequest.Builder(UpdateRestaurantRecordsWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
                .build()
        }
    }
}

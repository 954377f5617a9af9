/*
 * Runs the employee update as a WorkManager job and defines its daily schedule. doWork blocks the
 * worker thread until the update finishes, and the returned error decides between success and a
 * retry.
 */
package ru.zalvevel.corpapp.feature.employers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

@HiltWorker
class UpdateEmployersWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val employersUpdater: EmployersUpdater
) : Worker(ctx, params) {

    // A null error from the update means it succeeded
    override fun doWork(): Result =
        if (employersUpdater.updateEmployers().blockingGet() == null) {
            Result.success()
        } else {
            // A non-null error requests a retry under the backoff set in periodicRequest.
            Result.retry()
        }

    companion object {
        fun periodicRequest(): WorkRequest {
            return PeriodicWorkRequestBuilder<UpdateEmployersWorker>(1, TimeUnit.DAYS)
                .apply {
                    // The job runs only on an unmetered network while the device charges, so a run
                    // can be delayed well past a day.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .setRequiresCharging(true)
                        .build()

                    setConstraints(constraints)
                    // Delays the first run by a day, so enqueueing the request does not start an
                    // update right away.
                    setInitialDelay(1, TimeUnit.DAYS)
                    // Linear backoff adds 60 minutes per attempt: 60, 120, 180 minutes, and so on.
                    setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.MINUTES)
                    // The tag lets the scheduled work be found or cancelled by tag.
                    addTag("ru.zalvevel.corpapp.UpdateEmployersWorkerTag")
                }
                .build()
        }
    }
}

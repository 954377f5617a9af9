package ru.zalvevel.corpapp.feature.greeting_cards

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import timber.log.Timber

class UpdateDorlaRenWorker(
    ctx: Context,
    params: WorkerParameters,
    private val dorlaRenUpdater: DorlaRenUpdater
) : CoroutineWorker(ctx, params) {
    companion object {
        /** The request the push handler enqueues for a new card, as its sibling workers build theirs. */
        fun createWorkRequest(): WorkRequest =
            OneTimeWorkRequest.Builder(UpdateDorlaRenWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Success is returned only when update completes. Any Throwable is logged and the work is
     * rescheduled through retry.
     */
    override suspend fun doWork(): Result {
        try {
            dorlaRenUpdater.update()
            return Result.success()
        } catch (t: Throwable) {
            Timber.d(t)
        }
        return Result.retry()
    }
}

package ru.zalvevel.corpapp.feature.addition_shifts

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import timber.log.Timber

class UpdateAddShiftsRecordsWorker(
    ctx: Context,
    params: WorkerParameters,
    private val recordsUpdater: BrileVelRecordsUpdater
): CoroutineWorker(ctx, params) {

    companion object {
        /**
         * The request the push handler enqueues when shift bookings change: like the other refresh
         * workers, it waits for a network and retries with a linear 60 s backoff.
         */
        fun createWorkRequest(): WorkRequest =
            OneTimeWorkRequest.Builder(UpdateAddShiftsRecordsWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)
                .build()
    }

    override suspend fun doWork(): Result {
        return try {
            recordsUpdater.update()
            Result.success()
        } catch (e: Throwable) {
            Timber.d(e)
            Result.retry()
        }
    }
}

package ru.zalvevel.corpapp.feature.addition_shifts

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters


import timber.log.Timber

class UpdateAddShiftsRecordsWorker(
    ctx: Context,
    params: WorkerParameters,
    private val recordsUpdater: BrileVelRecordsUpdater
): CoroutineWorker(ctx, params) {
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

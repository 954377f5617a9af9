package ru.zalvevel.corpapp.feature.greeting_cards

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import logging.LogProvider

class UpdateDorlaRenWorker(
    ctx: Context,
    params: WorkerParameters,
    private val dorlaRenUpdater: DorlaRenUpdater
) : CoroutineWorker(ctx, params) {

    /**
     * Success is returned only when update completes. Any Throwable is logged and the work is
     * rescheduled through retry.
     */
    override suspend fun doWork(): Result {
        try {
            dorlaRenUpdater.update()
            return Result.success()
        } catch (t: Throwable) {
            LogProvider.d(t)
        }
        return Result.retry()
    }
}

/*
 * Runs a background job that refreshes meeting records through the injected updater, reporting
 * success when it finishes and, after logging any thrown error, asking the scheduler to retry.
 */
package ru.zalvevel.corpapp.feature.meeting.confirm_records

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.meeting.sync.MeetingConfirmSync
import timber.log.Timber

class UpdateMeetingRecordsWorker(
    ctx: Context,
    params: WorkerParameters,
    private val recordsUpdater: MeetingConfirmSync
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        return try {
            recordsUpdater.refreshRecords()
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.retry()
        }
    }
}

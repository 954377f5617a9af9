package ru.zalvevel.corpapp.feature.incoming_call

import android.content.Context
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.zalvevel.corpapp.core.common.AppContext
import timber.log.Timber

/**
 * Refreshes the phone book of colleagues used by the caller ID. Scheduled with the tag
 * [TAG] when the caller ID is switched on, cancelled when it is switched off or on logout.
 */
class UpdatePhonesWorker(
    ctx: Context,
    params: WorkerParameters,
    private val updater: PhonesUpdater,
) : Worker(ctx, params) {

    override fun doWork(): Result {
        try {
            updater.updatePhones().blockingAwait()
            return Result.success()
        } catch (e: Throwable) {
            Timber.d(e)
        }
        return Result.failure()
    }

    companion object {
        private const val TAG = "ru.zalvevel.corpapp.UpdatePhonesWorkerTag"

        fun cancelWork() {
            WorkManager.getInstance(AppContext.instance).cancelAllWorkByTag(TAG)
        }
    }
}

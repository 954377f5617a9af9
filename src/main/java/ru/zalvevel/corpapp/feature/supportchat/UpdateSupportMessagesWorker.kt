/*
 * Background job that pulls support chat messages from the server through MessagesUpdater. Hilt
 * supplies the updater, and WorkManager supplies the context and parameters. buildWorkRequest
 * creates a one-time request that runs only while a network connection is available. When doWork
 * asks to retry, the request waits with linear backoff starting at 60 seconds, so attempts wait
 * about 60, 120, 180 seconds and so on.
 */
package ru.zalvevel.corpapp.feature.supportchat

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
import ru.zalvevel.corpapp.feature.supportchat.messages.MessagesUpdater
import timber.log.Timber

@HiltWorker
class UpdateSupportMessagesWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val updater: MessagesUpdater,
) : Worker(ctx, params) {

    /**
     * This blocks the worker thread until the fetch completes. Any error is logged and the work
     * is retried according to the request's backoff criteria.
     */
    override fun doWork(): Result {
        try {
            updater.fetchMessages().blockingGet()
            return Result.success()
        } catch (e: Throwable) {
            Timber.d(e)
        }
        // This line is reached only when the fetch threw. Returning retry instead of failure keeps
        // the request alive for the next backoff attempt.
        return Result.retry()
    }

    companion object {

        fun buildWorkRequest(): WorkRequest {
            return OneTimeWorkRequest.Builder(UpdateSupportMessagesWorker::class.java)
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

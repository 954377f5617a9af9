/*
 * Sends one log entry through the shared ElasticLoggerImpl as WorkManager work that waits for a
 * network connection. buildRequest stores the JSON text and the current instant in the input data.
 * doWork reads both back and calls send with true and that original instant, so the entry keeps
 * the time it was queued, not the time it is sent.
 */
package ru.zalvevel.slp.network

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import timber.log.Timber

class SendElasticWorker(
    ctx: Context,
    wp: WorkerParameters
) : Worker(ctx, wp) {
    /**
     * Both inputs are read when the worker is constructed and are null if the key is absent.
     */
    private val timestamp = inputData.getString("timestamp")
    private val logData = inputData.getString("logData")
    override fun doWork(): Result {
        return try {
            val instant = Instant.parse(timestamp!!)
            val json = JSONObject(logData!!)
            val logger = ElasticLoggerImpl.getInstance()!!
            logger.send(json, true, instant)
            Result.success()
        } catch (e: Throwable) {
            Timber.d(e)
            Result.failure()
        }
    }

    companion object {
        /**
         * A null json stores a null logData, so the resulting work fails in doWork.
         */
        fun buildRequest(json: JSONObject?): WorkRequest {
            return OneTimeWorkRequestBuilder<SendElasticWorker>()
                .setInputData(
                    Data.Builder()
                        .putString("timestamp", Instant.now().toString())
                        .putString("logData", json?.toString())
                        .build()
                )
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    60,
                    TimeUnit.SECONDS
                )
                .build()
        }
    }
}

/*
 * Turns each public logging call into one JSON entry and posts it to the log server from a single
 * background thread. logOperation, logHttp, logError and logEvent all pass through log. log adds
 * the app, version, device, user, tags and extra fields, takes the time, and queues send on the
 * executor. addLog fills a bounded list of recent lines that logError attaches, and setSettings
 * replaces the fields merged into later entries. A send that fails with retry false is enqueued
 * through WorkManager as SendElasticWorker work.
 */
package ru.zalvevel.slp.network

import android.content.Context
import android.widget.Toast
import androidx.work.WorkManager
import java.time.Instant
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Sends each log entry, with the app, version, user and the configured fields, to the company's
 * log server. An entry that cannot be sent now is handed to SendElasticWorker, which calls send
 * again once the device is online. Written from its callers: AnalyticsModule, SendElasticWorker
 * and ElasticOkHttpInterceptor.
 */
class ElasticLoggerImpl(
    private val context: Context,
    private val appName: String,
    private val appVersion: String,
    private val deviceId: () -> String,
    private val userId: () -> String,
    private val showToasts: Boolean,
    private val logToTimber: Boolean,
    private val tags: List<String>,
    private val staticFields: Map<String, Any?>,
    private val dynamicFields: () -> Map<String, Any?>
) : ElasticLogger {
    /**
     * The interceptor from apiUrlRedirect is added only when that call gives a non-null one;
     * otherwise the client is built without it.
     */
    private val client = OkHttpClient.Builder().apply { apiUrlRedirect()?.let { addInterceptor(it) } }.build()
    /**
     * One thread runs the sends in the order log queued them, so callers never wait on the
     * network.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Read and written only inside synchronized blocks on itself, since setSettings and log can
     * run on different threads.
     */
    private val settings = mutableMapOf<String, String>()

    /** Recent addLog lines, sent along with the next error. */
    private val recentLogs = ArrayDeque<String>()

    /**
     * Each new instance replaces the one getInstance returns, so the logger built last wins.
     */
    init {
        instance = this
    }

    /**
     * A prefix check against ELASTIC_URL, so any longer address that starts with it also counts.
     */
    override fun isElasticUrl(url: String): Boolean = url.startsWith(ELASTIC_URL)

    override fun logOperation(operation: String, requestId: String, body: JSONObject) {
        log("operation", operation, JSONObject().put("request_id", requestId).put("body", body))
    }

    override fun logHttp(
        requestId: String,
        url: String,
        method: String,
        requestBody: String,
        code: Int,
        responseBody: String,
        retry: Boolean
    ) {
        // The message joins method, URL and status code, for example "GET /items 200"; both bodies
        // go in details.
        log(
            "http", "$method $url $code", JSONObject()
                .put("request_id", requestId)
                .put("request", requestBody)
                .put("response", responseBody)
                .put("retry", retry)
        )
    }

    /**
     * Replaces rather than merges: keys missing from the new map no longer appear in entries
     * logged afterwards.
     */
    override fun setSettings(settings: Map<String, String>) {
        synchronized(this.settings) {
            this.settings.clear()
            this.settings.putAll(settings)
        }
    }

    override fun addLog(text: String) {
        synchronized(recentLogs) {
            recentLogs.addLast(text)
            // Keeps at most MAX_RECENT_LOGS lines: adding the 51st drops the oldest, so 50 remain.
            if (recentLogs.size > MAX_RECENT_LOGS) recentLogs.removeFirst()
        }
    }

    override fun logError(throwable: Throwable, toast: Boolean) {
        // Joined under the lock so a concurrent addLog cannot change the deque mid-join.
        val logs = synchronized(recentLogs) { recentLogs.joinToString("\n") }
        log("error", throwable.toString(), JSONObject().put("stacktrace", throwable.stackTraceToString()).put("logs", logs))
        if (toast) toast(throwable.toString())
    }

    override fun logEvent(text: String, params: Map<String, String?>?, toast: Boolean) {
        // A null params map gives an empty details object.
        log("event", text, JSONObject(params.orEmpty()))
        if (toast) toast(text)
    }

    /**
     * Posts the entry with its timestamp. Outside the worker (retry false) a failure hands the
     * entry to SendElasticWorker; inside it the failure is thrown.
     */
    fun send(json: JSONObject, retry: Boolean, timestamp: Instant) {
        try {
            // The entry is rebuilt from its text before @timestamp is added, so json itself stays
            // without a timestamp.
            val body = JSONObject(json.toString()).put("@timestamp", timestamp.toString())
                .toString().toRequestBody("application/json".toMediaType())
            client.newCall(Request.Builder().url(ELASTIC_URL).post(body).build()).execute().use {
                // An answer outside 200..299 becomes an exception, so it takes the same path as a
                // network failure.
                if (!it.isSuccessful) throw IllegalStateException("log server answered ${it.code}")
            }
        } catch (e: Exception) {
            // With retry true the exception goes to the caller and nothing is enqueued here.
            if (retry) throw e
            WorkManager.getInstance(context).enqueue(SendElasticWorker.buildRequest(json))
        }
    }

    private fun log(type: String, message: String, details: JSONObject) {
        if (logToTimber) Timber.tag("Elastic").d("$type: $message")
        val entry = JSONObject()
            .put("type", type)
            .put("message", message)
            .put("details", details)
            .put("app", appName)
            .put("version", appVersion)
            .put("device", deviceId())
            .put("user", userId())
            .put("tags", org.json.JSONArray(tags))
        (staticFields + dynamicFields()).forEach { (key, value) -> entry.put(key, value) }
        // Put last, so a setting overrides a static or dynamic field of the same key, and those
        // override fixed keys such as type or user.
        synchronized(settings) { settings.forEach { (key, value) -> entry.put(key, value) } }
        // The time is taken on the calling thread, so waiting in the executor's queue does not
        // shift the timestamp.
        val now = Instant.now()
        executor.execute { send(entry, false, now) }
    }

    private fun toast(text: String) {
        // The toast argument only asks; nothing shows unless showToasts was set at construction.
        if (showToasts) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val ELASTIC_URL = "https://logs.corp.example/mobile/_doc"
        private const val MAX_RECENT_LOGS = 50

        /**
         * Volatile so a logger stored by init on one thread is seen by getInstance on another.
         */
        @Volatile
        private var instance: ElasticLoggerImpl? = null

        /** The logger created last in this process, or null before AnalyticsModule made one. */
        fun getInstance(): ElasticLoggerImpl? = instance
    }
}

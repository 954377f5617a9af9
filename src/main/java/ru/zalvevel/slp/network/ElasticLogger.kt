package ru.zalvevel.slp.network

import org.json.JSONObject

/**
 * Ships the app's log entries to the company's log server. Written from its callers:
 * ElasticOkHttpInterceptor, Analytics and NetworkModule.
 */
interface ElasticLogger {
    /** True for addresses of the log server itself, whose traffic is never logged. */
    fun isElasticUrl(url: String): Boolean

    fun logOperation(operation: String, requestId: String, body: JSONObject)

    fun logHttp(
        requestId: String,
        url: String,
        method: String,
        requestBody: String,
        code: Int,
        responseBody: String,
        retry: Boolean
    )

    fun setSettings(settings: Map<String, String>)

    fun addLog(text: String)

    fun logError(throwable: Throwable, toast: Boolean)

    fun logEvent(text: String, params: Map<String, String?>?, toast: Boolean)
}

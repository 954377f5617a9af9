/*
 * Reports each OkHttp call to an ElasticLogger unless the logger recognises the URL as its own, in
 * which case the call passes through unchanged. The operationLogging flag picks one of two modes.
 * In operation mode, only JSON requests with a non-blank "operation" field are reported, through
 * logOperation, and each is sent with a fresh X-Request-ID header. In the other mode, every call
 * gets that header, and its request and response are summarised through logHttp once the response
 * arrives.
 */
package ru.zalvevel.slp.network

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import timber.log.Timber

class ElasticOkHttpInterceptor(
    private val logger: ElasticLogger,
    private val operationLogging: Boolean
) : Interceptor {
    /**
     * Produces timestamps such as "05.03.2024 14:07:09", used only in the operation-mode log
     * entry.
     */
    private val formatter by lazy {
        DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val contentType = request.body?.contentType()?.toString() ?: ""
        if (logger.isElasticUrl(url).not()) {
            if (operationLogging) {
                if (contentType.contains("application/json")) {
                    var newRequest: Request? = null
                    try {
                        // The body cannot be null here, because a non-empty content type can only
                        // come from a body. If the text is not a JSON object, the parse throws and
                        // the request goes on unchanged.
                        val body = JSONObject(request.body!!.bodyToString())
                        val operation = body.optString("operation")
                        if (operation.isNotBlank()) {
                            val requestId = UUID.randomUUID().toString()
                            val newRequestBuilder = request
                                .newBuilder()
                                .header("X-Request-ID", requestId)
                            // The timestamp is added to the logged JSON only; the request that is
                            // sent keeps its original body.
                            body.put("timestamp", LocalDateTime.now().format(formatter))
                            logger.logOperation(operation, requestId, body)
                            newRequest = newRequestBuilder.build()
                        }
                    } catch (e: Throwable) {
                            // Any failure, whether in parsing or in logOperation, leaves
                            // newRequest null, so the original request proceeds without the
                            // header.
                            Timber.d(e)
                    }
                    if (newRequest != null) return chain.proceed(newRequest)
                }
            } else {
                val method = request.method
                val requestId = UUID.randomUUID().toString()
                val newRequestBuilder = request
                    .newBuilder()
                    .header("X-Request-ID", requestId)

                val requestBody = when {
                    // The elvis operator binds tighter than "<=", so an unknown length (-1) or a
                    // zero length logs as an empty string.
                    request.body == null || request.body?.contentLength() ?: 0 <= 0 -> ""
                    // JSON bodies are logged in full; any other type is logged as a summary such
                    // as "ContentType=image/png; ContentLength=2048".
                    contentType.contains("application/json") -> request.body?.bodyToString()
                    else -> "ContentType=${contentType}; ContentLength=${request.body?.contentLength() ?: 0}"
                } ?: ""
                // If proceed throws, the exception propagates and nothing is logged for this call.
                var response = chain.proceed(newRequestBuilder.build())
                val responseBodyType = response.body?.contentType()
                val responseText = when {
                    response.body != null -> {
                        val contentType = responseBodyType?.toString() ?: ""
                        when {
                            // Any media type containing "json" or "text", such as "text/html", is
                            // read fully into memory before logging.
                            contentType.contains("json") || contentType.contains("text") -> {
                                // The body can be read only once, so the response gets a fresh copy
                                val responseBodyString = response.body?.string() ?: ""
                                val newBody = responseBodyString.toResponseBody(responseBodyType)
                                response = response.newBuilder().body(newBody).build()
                                responseBodyString
                            }
                            else -> {
                                "ContentType=${contentType}; ContentLength=${response.body?.contentLength() ?: 0}"
                            }
                        }
                    }
                    else -> ""
                }
                logger.logHttp(
                    requestId,
                    url,
                    method,
                    requestBody,
                    response.code,
                    responseText,
                    retry = false
                )
                return response
            }
        }
        return chain.proceed(request)
    }
}

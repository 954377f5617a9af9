/*
 * Collects client options through chained setters and applies them all in build(). The defaults
 * are a 10-second connect timeout, 30-second read and write timeouts, and no retry on connection
 * failure. build() adds either the network interceptor or an HTTP logging interceptor to the list,
 * then registers every listed interceptor on the wrapped OkHttp builder in the order they were
 * added.
 */
package ru.zalvevel.slp.network

import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import ru.zalvevel.slp.helper.TimberHttpLogger

class SlpHttpClientBuilder(
    private val logBody: Boolean = false,
    private val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
) {
    private var networkInterceptor: Interceptor? = null
    private var hostnameVerifier: HostnameVerifier? = null
    private var retryOnConnectionFailure = false
    private val interceptors = mutableListOf<Interceptor>()
    private var loggingEnabled = true
    private var connectTimeout = 10L
    private var readTimeout = 30L
    private var writeTimeout = 30L
    private val defaultTimeUnit = TimeUnit.SECONDS
    private var connectTimeUnit: TimeUnit = defaultTimeUnit
    private var readTimeUnit: TimeUnit = defaultTimeUnit
    private var writeTimeUnit: TimeUnit = defaultTimeUnit

    fun build(): OkHttpClient {
        httpClientBuilder.retryOnConnectionFailure(retryOnConnectionFailure)
        httpClientBuilder.connectTimeout(connectTimeout, connectTimeUnit)
        httpClientBuilder.readTimeout(readTimeout, readTimeUnit)
        httpClientBuilder.writeTimeout(writeTimeout, writeTimeUnit)
        hostnameVerifier?.also {
            httpClientBuilder.hostnameVerifier(it)
        }
        when {
            // A network interceptor replaces the logging interceptor rather than sitting beside
            // it. Like every other entry, it is registered through addInterceptor, so it runs
            // after the interceptors added earlier.
            networkInterceptor != null -> {
                interceptors.add(networkInterceptor!!)
            }
            loggingEnabled -> {
                val logger = HttpLoggingInterceptor(TimberHttpLogger())
                    .apply {
                        // With logBody set, full bodies are logged; otherwise only the request and
                        // response lines are logged.
                        level = if (logBody) {
                            HttpLoggingInterceptor.Level.BODY
                        } else {
                            HttpLoggingInterceptor.Level.BASIC
                        }
                    }
                interceptors.add(logger)
            }
        }
        // Each call to build appends the extra interceptor to the list again and registers the
        // whole list again on the same OkHttp builder.
        interceptors.forEach { interceptor ->
            httpClientBuilder.addInterceptor(interceptor)
        }
        return httpClientBuilder.build()
    }

    fun setRetryOnConnectionFailure(retryOnConnectionFailure: Boolean): SlpHttpClientBuilder {
        this.retryOnConnectionFailure = retryOnConnectionFailure
        return this
    }

    fun setNetworkInterceptor(interceptor: Interceptor): SlpHttpClientBuilder {
        networkInterceptor = interceptor
        return this
    }

    fun addInterceptor(interceptor: Interceptor): SlpHttpClientBuilder {
        interceptors.add(interceptor)
        return this
    }
}

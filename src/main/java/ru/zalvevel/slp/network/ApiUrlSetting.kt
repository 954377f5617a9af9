package ru.zalvevel.slp.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor

/**
 * Setting (a system property) that sends every request, whatever host its API names, to one
 * server instead, such as the company API stand-in in stubs/.
 */
const val API_URL_SETTING = "corpapp.api.url"

/** Moves each request to the server the setting names; null while the setting is unset. */
fun apiUrlRedirect(): Interceptor? = System.getProperty(API_URL_SETTING)?.toHttpUrl()?.let { target ->
    Interceptor { chain ->
        val request = chain.request()
        val moved = request.url.newBuilder()
            .scheme(target.scheme).host(target.host).port(target.port).build()
        chain.proceed(request.newBuilder().url(moved).build())
    }
}

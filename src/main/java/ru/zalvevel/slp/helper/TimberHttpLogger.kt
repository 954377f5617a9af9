package ru.zalvevel.slp.helper

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * Пробрасывает логи OkHttp в Timber с тегом HTTP.
 */
class TimberHttpLogger : HttpLoggingInterceptor.Logger {

    /**
     * Every OkHttp log line goes to Timber at info level under tag HTTP.
     */
    override fun log(message: String) {
        Timber.tag("HTTP").i(message)
    }
}

/*
 * Copies a request body into an in-memory buffer and reads it back as UTF-8.
 */
package ru.zalvevel.slp.network

import okhttp3.RequestBody
import okio.Buffer

fun RequestBody.bodyToString(): String =
    Buffer().use {
        writeTo(it)
        it.readUtf8()
    }

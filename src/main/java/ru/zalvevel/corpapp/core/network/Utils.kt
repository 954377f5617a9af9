/*
 * Returns a 2xx response's body, which may be null, else throws HttpException.
 */
package ru.zalvevel.corpapp.core.network

import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.bodyOrThrow(): T? = if (this.isSuccessful) body() else throw HttpException(this)

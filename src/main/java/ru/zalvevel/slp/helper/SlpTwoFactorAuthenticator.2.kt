package ru.zalvevel.slp.helper

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Builds a Retrofit HttpException with the given code and a JSON body {"error": message}.
 */
private fun buildHttpException(message: String, code: Int): HttpException =
    Response.error<Nothing>(
        code,
        """{"error":"$message"}""".toResponseBody("application/json".toMediaType())
    ).run(::HttpException)

fun createHttpException(message: String, code: Int) = buildHttpException(message, code)

/*
 * Builds a Retrofit HttpException whose error body is a one-key JSON object; the defaults give
 * status 401 with {"message":"error message from api"}.
 */
package ru.zalvevel.slp.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

fun createHttpException(
    message: String = "error message from api",
    code: Int = 401,
    jsonKey: String = "message",
) =
    HttpException(
        Response.error<Any>(
            code,
            JSONObject().put(jsonKey, message).toString().toResponseBody("application/json".toMediaType())
        )
    )

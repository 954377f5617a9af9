/*
 * Retrofit calls for updates: fetchServerApp reads the server-app-id path as a String, and
 * downloadFile streams a body from a full URL.
 */
package ru.zalvevel.slp.helper

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UpdateApi {

    @GET("{server-app-id}")
    suspend fun fetchServerApp(
        @Path("server-app-id") serverAppId: String
    ): String

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}

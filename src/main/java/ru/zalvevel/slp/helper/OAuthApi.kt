/*
 * Retrofit interface whose methods each take a full URL through @Url and headers through
 * @HeaderMap. The two GET calls declare the response body as a String, and refreshToken posts a
 * form-encoded body with the refresh token and client credentials.
 */
package ru.zalvevel.slp.helper

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface OAuthApi {
    @GET
    suspend fun fetchText(@Url url: String, @HeaderMap headers: Map<String, String>): String

    @GET
    suspend fun fetchContent(@Url url: String, @HeaderMap headers: Map<String, String>): String

    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Field("refresh_token") grantValue: String,
        @Field("client_id") idValue: String,
        @Field("client_secret") secretValue: String,
    )
}

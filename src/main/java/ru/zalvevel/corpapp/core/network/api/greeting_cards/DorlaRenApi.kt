/*
 * Retrofit suspend endpoints for greeting-card images and cards, each defaulting its url to
 * BASE_URL plus a path so callers pass only queries, headers or bodies. The two GET calls return
 * Response so callers read the HTTP status themselves, while the others return the body or Unit
 * and throw on a non-2xx reply, as suspend Retrofit methods do.
 */
package ru.zalvevel.corpapp.core.network.api.greeting_cards

import okhttp3.RequestBody
import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each delete builds its url from the parameter declared before it, so a uuid of abc targets
 * gallery/abc and an id of 7 targets cards/7, and it also sends that value as a header. Upload
 * sends the image as the raw body with name, private and theme as headers.
 */
interface DorlaRenApi {

    /**
     * Получить список изображений открыток
     */
    @GET
    suspend fun getDorlaRenImages(
        @Url url: String = "${BASE_URL}gallery"
    ): Response<ItemsResp<GreetingCardImage>>

    /**
     * Получить открытки за период
     */
    @GET
    suspend fun getIncomingDorlaRen(
        @Url url: String = "${BASE_URL}cards",
        @Query("from") from: String,
        @Query("to") to: String,
    ): Response<ItemsResp<GreetingCardResp>>

    /**
     * Загрузить изображение открытки
     */
    @POST
    suspend fun uploadGreetingCardImage(
        @Url url: String = "${BASE_URL}gallery",
        @Body file: RequestBody,
        @Header("name") name: String,
        @Header("private") isPrivate: Boolean,
        @Header("theme") theme: String,
    ): UploadGreetingCardImageResp

    /**
     * Удалить изображение открытки
     */
    @DELETE
    suspend fun deleteGreetingCardImage(
        @Header("___uuid") uuid: String,
        @Url url: String = "${BASE_URL}gallery/$uuid",
    )

    /**
     * Отправить открытку
     */
    @POST
    suspend fun createGreetingCard(
        @Url url: String = "${BASE_URL}cards",
        @Body body: CreateGreetingCardReq,
    )

    /**
     * Удалить открытку
     */
    @PATCH
    suspend fun deleteGreetingCard(
        @Header("___id") id: Int,
        @Url url: String = "${BASE_URL}cards/$id",
    )

    companion object {
        // The trailing slash is required because paths are appended directly, giving
        // corp/v1/dorlaRen/gallery.
        private const val SERVICE = "corp/v1/greetingCards/"

        private val BASE_URL_DEBUG = SERVICE
        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_PROD = "https://api.corp.example:4535/$SERVICE"

        // Set to the absolute prod address, so the gallery path resolves to
        // corp/v1/greetingCards/gallery on that host.
        val BASE_URL = BASE_URL_PROD
    }
}

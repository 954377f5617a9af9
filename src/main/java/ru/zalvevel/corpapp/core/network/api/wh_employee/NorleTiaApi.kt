/*
 * Declares five POST-style request calls; each takes a target url that defaults to BASE_URL plus a
 * request body, and returns an RxJava Single. Check and calendar replies arrive as a Retrofit
 * Response holding raw String text, so status handling and parsing fall to the caller. Info, list
 * and rating replies are decoded into typed response classes.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import retrofit2.Response as v0_2
import app.annotations.a_2
import app.annotations.o_2
import app.annotations.y_2
import io.reactivex.Single as n_2

interface NorleTiaApi {
    @o_2
    fun checkNorleTia(
        @y_2 url: String = BASE_URL,
        @a_2 req: NorleTiaReq
    ): n_2<v0_2<String>>

    @o_2
    fun getNorleTiaInfo(
        @y_2 url: String = BASE_URL,
        @a_2 req: NorleTiaReq
    ): n_2<NorleTiaInfoResp>

    @o_2
    fun getNorleTiaList(
        @y_2 url: String = BASE_URL,
        @a_2 req: NorleTiaReq
    ): n_2<NorleTiaListResp>

    @o_2
    fun getNorleTiaRating(
        @y_2 url: String = BASE_URL,
        @a_2 req: NorleTiaReq
    ): n_2<NorleTiaRatingResp>

    @o_2
    fun getNorleTiaCalendar(
        @y_2 url: String = BASE_URL,
        @a_2 req: NorleTiaCalendarReq
    ): n_2<v0_2<String>>

    companion object {
        private const val SERVICE = "corp/v1/proxy/whStat"

        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_PROD = "https://app.example:4535/$SERVICE"

        // Every call's default url resolves to this production address.
        val BASE_URL = BASE_URL_PROD
        val DEBUG_AUTH_HEADER = ""
        val BASE_URL_DEBUG = ""
    }
}

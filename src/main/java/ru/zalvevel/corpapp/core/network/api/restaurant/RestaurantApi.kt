/*
 * Declares the restaurant service calls, each returning an RxJava Single or Completable. Every
 * call takes a url parameter that defaults to BASE_URL plus a fixed path, so callers can pass only
 * the remaining query, name or body arguments.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import app.annotations.f
import app.annotations.i
import app.annotations.o_2
import app.annotations.t_2
import app.annotations.y_2

import io.reactivex.Completable as a_2
import io.reactivex.Single as e_2
import io.reactivex.Single as n_2

interface RestaurantApi {

    companion object {
        private const val BASE_URL_DEMO: String = ""
        private const val BASE_URL_DEBUG: String = ""
        /**
         * The trailing slash lets each path be appended directly, so BASE_URL + "records" ends in
         * restaurant/v2/records.
         */
        private const val SERVICE = "restaurant/v2/"
        private val BASE_URL_PROD: String = "https://api.example:4535/$SERVICE"
        val BASE_URL: String = BASE_URL_PROD
    }

    @f
    fun getMenus(@y_2 url: String = BASE_URL + "menus"): e_2<List<MenuResp>>

    @f
    fun getRecords(
        @y_2 url: String = BASE_URL + "records",
        @t_2("user") user: String,
        @t_2("daysHistory") daysHistory: Int
    ): e_2<List<RecordResp>>

    @f
    fun getWaiting(@y_2 url: String = BASE_URL + "waiting",
        @t_2("menu_id") menuId: String
    ): e_2<List<WaitingResp>>

    @o_2
    fun checkCart(@y_2 url: String = BASE_URL + "checkcart", @hm.a_2 req: CheckCartReq): n_2<CartCheckingResp>

    /**
     * Returns a Completable, so success carries no body. orderId is sent under the name OrderID
     * alongside the request object.
     */
    @o_2
    fun createRecord(@y_2 url: String = BASE_URL + "createrecord", @i("OrderID") orderId: String, @hm.a_2 req: CreateRecordReq): a_2

    @o_2
    fun getMenu(@y_2 url: String = BASE_URL + "getmenu", @hm.a_2 req: GetMenuReq): e_2<List<MenuItemResp>>
}

/*
 * Retrofit endpoints for an employee's taxi orders: listing orders by date range, listing SZ
 * numbers, creating an order and cancelling one. Each call takes its full address through @Url,
 * which defaults to BASE_URL plus a path, so a caller can pass another address.
 */
package ru.zalvevel.corpapp.core.network.api.taxi

import java.time.LocalDate
import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface TaxiApi {
    /**
     * Список заявок сотрудника на определённый период
     */
    @GET
    suspend fun getTaxiRecords(
        @Url url: String = BASE_URL + "my",
        @Query("date_from") dateFrom: LocalDate,
        @Query("date_to") dateTo: LocalDate,
    ): Response<ItemsResp<TaxiRecordResp>>

    /**
     * Список номеров СЗ
     */
    @GET
    suspend fun getTaxiSzs(
        @Url url: String = BASE_URL + "my/szs",
    ): Response<ItemsResp<TaxiSzsResp>>

    /**
     * Создать запись такси
     */
    @PUT
    suspend fun createTaxiRecord(
        @Url url: String = BASE_URL + "order",
        @Body req: CreateTaxiRecordReq,
    )

    /**
     * Отменить запись такси
     */
    @DELETE
    suspend fun deleteTaxiRecord(
        @Header("___uuid") uuid: String,
        @Url url: String = BASE_URL + "records/" + uuid,
    )

    /**
     * BASE_URL is the base of every default address, and it is set to the production value.
     */
    companion object {
        private const val SERVICE = "corp/v1/taxi/"
        private val BASE_URL_PROD = "https://api.corp.example:4535/" + SERVICE
        private val BASE_URL_DEMO = SERVICE
        private val BASE_URL_DEBUG = SERVICE
        val BASE_URL = BASE_URL_PROD
    }
}

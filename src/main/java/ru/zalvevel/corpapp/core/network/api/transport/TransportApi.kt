/*
 * Retrofit interface for the transport endpoints: delivery zones, time directions, routes,
 * availability, the user's transport records, bus locations and photos, route-sheet corrections
 * and taxi payback uploads. Each method receives its full address through an @Url parameter whose
 * default joins a base URL with a service path. Callers can therefore pass another address without
 * changing the Retrofit base URL. Most calls return Response wrappers. Methods without a return
 * type surface non-2xx answers as exceptions instead.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import java.time.LocalDate
import okhttp3.MultipartBody
import ru.zalvevel.corpapp.core.network.ItemsResp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface TransportApi {

    /**
     * The exposed base URLs are bound to the PROD variants. Pointing the client at another
     * environment means changing these assignments.
     */
    companion object {
        private const val MAIN_BASE_URL_DEBUG = ""
        private const val MAIN_BASE_URL_DEMO = ""
        private const val MAIN_BASE_URL_PROD = "https://corp-api.example:4535/"

        private const val SERVICE_TRANSPORT = "corp/v1/transport/"
        private const val SERVICE_RECORDS = "corp/v1/users/transportRecords"

        private const val SERVICE_CORRECTION = "corp/v1/routeSheet/"

        private const val SERVICE_COMPENSATION = "corp/v1/taxi/"
        private const val COMPENSATION_BASE_URL_DEBUG = MAIN_BASE_URL_DEBUG + SERVICE_COMPENSATION
        private const val COMPENSATION_BASE_URL_DEMO = MAIN_BASE_URL_DEMO + SERVICE_COMPENSATION
        private const val COMPENSATION_BASE_URL_PROD = MAIN_BASE_URL_PROD + SERVICE_COMPENSATION
        val COMPENSATION_BASE_URL = COMPENSATION_BASE_URL_PROD

        private const val SERVICE_BUSSES_LOCATION = "bus-controller/v1/wmb/"
        private const val BUSSES_BASE_URL_DEMO = ""
        private const val BUSSES_BASE_URL_PROD = MAIN_BASE_URL_PROD + SERVICE_BUSSES_LOCATION

        val MAIN_BASE_URL = MAIN_BASE_URL_PROD
        val BUSSES_BASE_URL = BUSSES_BASE_URL_PROD


        const val SERVICE_BUS_PHOTOS = "corp/v1/service/busPhotos/"
    }

    @GET
    suspend fun getDeliveryZones(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_TRANSPORT
    ): Response<ItemsResp<DeliveryZone>>

    @GET
    suspend fun getTimeDirections(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_TRANSPORT,
        @Query("delivery_zone")
        deliveryZone: String,
    ): Response<ItemsResp<TimeDirection>>

    @GET
    suspend fun getRoutes(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_TRANSPORT,
        @Query("delivery_zone")
        deliveryZone: String,
        @Query("time_direction")
        timeDirections: List<String>,
    ): Response<ItemsResp<Route>>

    @GET
    suspend fun getAvailability(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_TRANSPORT,
        @Query("delivery_zone")
        deliveryZone: String,
        @Query("time_direction")
        timeDirections: List<String>,
        @Query("route")
        route: String,
        @Query("station")
        station: String
    ): Response<ItemsResp<Availability>>

    /**
     * The default URL uses uuid, so uuid must stay declared before it, since a default value can
     * only refer to earlier parameters. The same uuid is also sent as a header.
     */
    @DELETE
    suspend fun deleteTransportRecord(
        @Header("___uuid")
        uuid: String,
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_RECORDS + "/" + uuid
    )

    /**
     * The body is a list, so several records are created in one request.
     */
    @POST
    suspend fun createTransportRecords(
        @Body
        requests: List<CreateTransportRecordReq>,
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_RECORDS
    ): Response<ItemsResp<TransportRecordResp>>

    @GET
    suspend fun getTransportRecords(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_RECORDS
    ): Response<ItemsResp<TransportRecordResp>>

    /**
     * Bus coordinates come from the separate bus-controller service path, not from the transport
     * one.
     */
    @GET
    suspend fun getBussesLocation(
        @Url
        rootPathName: String = BUSSES_BASE_URL + "coordinates",
        @Query("time_direction")
        timeDirection: String,
        @Query("route")
        route: String,
    ): Response<BussesResp>

    /**
     * Retrofit turns the LocalDate values into query text through a converter factory's string
     * converter when one is registered, otherwise through toString(), which gives the ISO form
     * yyyy-MM-dd.
     */
    @GET
    suspend fun getTransportCorrectionSlots(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_CORRECTION,
        @Query("route")
        route: String,
        @Query("time_direction")
        timeDirection: String,
        @Query("date_from")
        dateFrom: LocalDate,
        @Query("date_to")
        dateTo: LocalDate
    ): Response<ItemsResp<TransportCorrectionSlot>>

    @POST
    suspend fun createTransportCorrectionRecord(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_CORRECTION + "addRecord",
        @Body
        request: CreateTransportCorrectionRecordReq
    ): Response<ItemsResp<TransportRecordResp>>

    /**
     * With encoded = false, Retrofit percent-encodes the default Cyrillic reason text in the
     * query.
     */
    @DELETE
    suspend fun deleteTransportCorrectionRecord(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_CORRECTION + "removeRecord",
        @Query("id")
        id: String,
        @Query(encoded = false, value = "reason")
        reason: String = "Корректировка из Пример Апп"
    )

    /**
     * The file travels as a prebuilt part, and each remaining field becomes a named part converted
     * by the registered request body converter.
     */
    @Multipart
    @POST
    suspend fun uploadPaybackData(
        @Url
        rootPathName: String = COMPENSATION_BASE_URL + "payback",
        @Part
        payback: MultipartBody.Part,
        @Part("card_number")
        cardNumber: String,
        @Part("bank")
        bank: String,
        @Part("route")
        route: String,
        @Part("stop_uuid")
        stopUuid: String,
        @Part("amount")
        amount: Int,
        @Part("time_and_direction")
        timeAndDirection: String,
        @Part("date")
        date: String
    )

    /**
     * The default URL ends with the bus-photos service path, and the bus number is sent as a
     * query.
     */
    @GET
    suspend fun getBusPhotos(
        @Url
        rootPathName: String = MAIN_BASE_URL + SERVICE_BUS_PHOTOS,
        @Query("bus_number")
        busNumber: String,
    ): Response<ItemsResp<String>>
}

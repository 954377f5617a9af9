/*
 * Holds one taxi record that Gson fills from JSON keys given by the SerializedName annotations.
 * Underscore-prefixed raw fields stay as received, and the matching computed properties normalize
 * them on each read. A missing status becomes UNKNOWN, blank or null strings become null, and
 * dates in or before 1970 become null. The nested Passenger and RouteItem types describe the
 * riders and the stops of the route.
 */
package ru.zalvevel.corpapp.core.network.api.taxi

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus

data class TaxiRecordResp(
    @SerializedName("uid")
    val uuid: String,

    @SerializedName("auto")
    val _auto: String?,

    @SerializedName("route")
    val route: List<RouteItem>,

    @SerializedName("driver")
    val _driver: String,

    @SerializedName("number")
    val number: String,

    @SerializedName("status")
    val _status: TaxiRecordStatus?,

    @SerializedName("autoType")
    val autoType: String,

    @SerializedName("autoNumber")
    val _autoNumber: String?,

    @SerializedName("driverPhone")
    val _driverPhone: String,

    @SerializedName("purpose")
    val purpose: String,

    @SerializedName("date")
    val createdAt: LocalDateTime,

    @SerializedName("orderDate")
    val _orderDate: LocalDateTime?,

    @SerializedName("arriveDate")
    val _arriveDate: LocalDateTime?,

    @SerializedName("ordererPhone")
    val creatorPhone: String,

    @SerializedName("passengers")
    val passengers: List<Passenger>,

    @SerializedName("nongroupedOrder")
    val nonGroupedOrder: Boolean,

    @SerializedName("SZNumber")
    val sZNumber: String
) {
    /**
     * Falls back to UNKNOWN when the status field is absent or null, so callers always get a
     * non-null value.
     */
    val status: TaxiRecordStatus
        get() = _status ?: TaxiRecordStatus.UNKNOWN

    /**
     * Null and whitespace-only values both come back as null, so callers need only a null check.
     */
    val auto: String?
        get() = _auto.takeIf { !it.isNullOrBlank() }

    // Dates up to 1970 are treated as missing
    val orderDate: LocalDateTime?
        get() = _orderDate.takeIf { it != null && it.year > 1970 }

    /**
     * Uses the same cutoff as orderDate: a 1970-01-01 value gives null, and any 1971 value is
     * kept.
     */
    val arriveDate: LocalDateTime?
        get() = _arriveDate.takeIf { it != null && it.year > 1970 }

    /**
     * The raw field is non-nullable, but an empty or whitespace-only name is returned as null.
     */
    val driver: String?
        get() = _driver.takeIf { it.isNotBlank() }

    val driverPhone: String?
        get() = _driverPhone.takeIf { it.isNotBlank() }

    val autoNumber: String?
        get() = _autoNumber.takeIf { !it.isNullOrBlank() }

    /**
     * One rider on the order; its uuid is read from the JSON key "passenger".
     */
    data class Passenger(
        @SerializedName("phone")
        val phone: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("passenger")
        val uuid: String
    )

    data class RouteItem(
        @SerializedName("address")
        val address: String,

        @SerializedName("comment")
        val comment: String,

        @SerializedName("latitude")
        val latitude: Double,

        @SerializedName("longitude")
        val longitude: Double
    )
}

/*
 * Builds the JSON body Gson sends to create a taxi order, using the SerializedName keys. Callers
 * pass destination, purpose and a local date-time, and the underscored defaults derive from them
 * the purpose that is sent and which one of the two timestamps is set. Route points and passengers
 * are nested data classes in the body.
 */
package ru.zalvevel.corpapp.core.network.api.taxi

import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination

class CreateTaxiRecordReq(
    destination: TaxiDestination,
    purpose: String,
    datetime: LocalDateTime,
    @SerializedName("route")
    val route: List<RouteItem>,
    @SerializedName("purpose")
    val _purpose: String = when (destination) {
        /**
         * A work trip always sends this fixed text and ignores the purpose argument; any other
         * destination sends the argument unchanged.
         */
        TaxiDestination.WORK -> "На работу"
        else -> purpose
    },
    // A trip to work is sent as the arrival time, any other trip as the order time
    @SerializedName("orderDate")
    val _orderDate: Instant? = if (destination == TaxiDestination.WORK) {
        null
    } else {
        // The date-time is read as Asia/Yekaterinburg time (UTC+5), so 09:00 is sent as 04:00Z
        // whatever the device's zone is.
        datetime.atZone(ZoneId.of("Asia/Yekaterinburg")).toInstant()
    },
    @SerializedName("arriveDate")
    val _arriveDate: Instant? = if (destination == TaxiDestination.WORK) {
        datetime.atZone(ZoneId.of("Asia/Yekaterinburg")).toInstant()
    } else {
        null
    },
    @SerializedName("ordererPhone")
    val creatorPhone: String,
    @SerializedName("passengers")
    val passengers: List<Passenger>,
    @SerializedName("nongroupedOrder")
    val nonGroupedOrder: Boolean,
    @SerializedName("SZNumber")
    val sz: String,
    @SerializedName("autoType")
    val autoType: TaxiAutoType,
) {
    data class RouteItem(
        @SerializedName("address")
        val address: String,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
    )

    // uuid is sent under the key passenger.
    data class Passenger(
        @SerializedName("phone")
        val phone: String,
        @SerializedName("passenger")
        val uuid: String,
    )
}

/*
 * A Room row of transport_records, keyed by uuid, holding one booked trip for a date. It combines
 * route, station, time direction and delivery zone data with payback and conductor flags. Besides
 * the stored columns it carries a review that Room never stores and is set after loading. equals
 * and hashCode are written by hand so that this review counts in comparisons. Helpers turn the
 * date and direction time into an Instant in the device zone, and format times without a leading
 * hour zero.
 */
package ru.zalvevel.corpapp.core.database.dao.transport

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus

@Entity(tableName = "transport_records")
public data class TransportRecord(
    @PrimaryKey
    public val uuid: String,
    public val status: TransportRecordStatus,
    public val date: LocalDate,
    public val routeUuid: String,
    public val routeName: String,
    public val stationUuid: String,
    public val stationName: String,
    public val stationTime: LocalTime?,
    public val stationLat: Double,
    public val stationLon: Double,
    @JvmField public val stationTimeChanged: Boolean,
    public val timeDirectionUuid: String,
    public val timeDirectionName: String,
    public val timeDirectionTime: LocalTime,
    @JvmField public var timeDirectionType: TimeDirectionType?,
    public val direction: Direction,
    public val deliveryZoneUuid: String,
    @JvmField public val deliveryZoneName: String,
    @JvmField public val deliveryZoneLat: Double,
    @JvmField public val deliveryZoneLon: Double,
    public val transportNumbers: List<String>?,
    public val conductorCandidate: Boolean,
    public val conductorOnBus: String?,
    public val isPaybackAvailable: Boolean,
    public val isPaybackSent: Boolean,
    public val additionalMessage: String?
) {

    /**
     * Not a table column: records read from the DAO start with null here. A data-class copy() also
     * resets it to null, since copy only takes constructor properties.
     */
    @Ignore
    public var review: Review? = null

    /**
     * Joins date and timeDirectionTime as local wall time in the device's current default zone, so
     * the same record can give a different Instant after a zone change. If that time falls in a
     * daylight-saving gap, java.time shifts it later by the gap length.
     */
    public val instant: Instant
        get() = date.atTime(timeDirectionTime).atZone(ZoneId.systemDefault()).toInstant()

    /**
     * Returns null when no station time is known; otherwise 7:05 formats as "7:05" and 17:30 as
     * "17:30".
     */
    public fun formatStationTime(): String? = stationTime?.format(timeFormatter)
    public fun formatTimeDirectionTime(): String = timeDirectionTime.format(timeFormatter)

    /**
     * Compares every constructor property plus review. The generated data-class equality would
     * leave review out. Two records differing only in review are therefore unequal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TransportRecord
        if (uuid != other.uuid) return false
        if (status != other.status) return false
        if (date != other.date) return false
        if (routeUuid != other.routeUuid) return false
        if (routeName != other.routeName) return false
        if (stationUuid != other.stationUuid) return false
        if (stationName != other.stationName) return false
        if (stationTime != other.stationTime) return false
        if (stationLat != other.stationLat) return false
        if (stationLon != other.stationLon) return false
        if (stationTimeChanged != other.stationTimeChanged) return false
        if (timeDirectionUuid != other.timeDirectionUuid) return false
        if (timeDirectionName != other.timeDirectionName) return false
        if (timeDirectionTime != other.timeDirectionTime) return false
        if (timeDirectionType != other.timeDirectionType) return false
        if (direction != other.direction) return false
        if (deliveryZoneUuid != other.deliveryZoneUuid) return false
        if (deliveryZoneName != other.deliveryZoneName) return false
        if (deliveryZoneLat != other.deliveryZoneLat) return false
        if (deliveryZoneLon != other.deliveryZoneLon) return false
        if (transportNumbers != other.transportNumbers) return false
        if (conductorCandidate != other.conductorCandidate) return false
        if (conductorOnBus != other.conductorOnBus) return false
        if (isPaybackAvailable != other.isPaybackAvailable) return false
        if (isPaybackSent != other.isPaybackSent) return false
        if (additionalMessage != other.additionalMessage) return false
        if (review != other.review) return false

        return true
    }

    /**
     * Mixes the same fields as equals, including review, with the usual 31 multiplier; nullable
     * fields contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + routeUuid.hashCode()
        result = 31 * result + routeName.hashCode()
        result = 31 * result + stationUuid.hashCode()
        result = 31 * result + stationName.hashCode()
        result = 31 * result + (stationTime?.hashCode() ?: 0)
        result = 31 * result + stationLat.hashCode()
        result = 31 * result + stationLon.hashCode()
        result = 31 * result + stationTimeChanged.hashCode()
        result = 31 * result + timeDirectionUuid.hashCode()
        result = 31 * result + timeDirectionName.hashCode()
        result = 31 * result + timeDirectionTime.hashCode()
        result = 31 * result + (timeDirectionType?.hashCode() ?: 0)
        result = 31 * result + direction.hashCode()
        result = 31 * result + deliveryZoneUuid.hashCode()
        result = 31 * result + deliveryZoneName.hashCode()
        result = 31 * result + deliveryZoneLat.hashCode()
        result = 31 * result + deliveryZoneLon.hashCode()
        result = 31 * result + (transportNumbers?.hashCode() ?: 0)
        result = 31 * result + conductorCandidate.hashCode()
        result = 31 * result + (conductorOnBus?.hashCode() ?: 0)
        result = 31 * result + isPaybackAvailable.hashCode()
        result = 31 * result + isPaybackSent.hashCode()
        result = 31 * result + (additionalMessage?.hashCode() ?: 0)
        result = 31 * result + (review?.hashCode() ?: 0)

        return result
    }

    public companion object {
        /**
         * "H" drops the leading zero for hours before 10, while "mm" always gives two minute
         * digits.
         */
        private val timeFormatter = DateTimeFormatter.ofPattern("H:mm")
    }
}

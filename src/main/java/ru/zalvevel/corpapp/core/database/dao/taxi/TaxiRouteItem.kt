package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class TaxiRouteItem(

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val address: String,

    val lat: Double,

    val lon: Double,

    var position: Int,

    var recordUuid: String,

    var comment: String
) {

    @Ignore
    var taxiAddress: TaxiAddress? = null

    /**
     * Passes id 0, which Room's autoGenerate treats as unset on insert, and leaves recordUuid
     * empty; recordUuid is a var and can be assigned once the owning record is known.
     */
    @Ignore
    constructor(taxiAddress: TaxiAddress, position: Int) : this(
        0,
        taxiAddress.address,
        taxiAddress.latitude,
        taxiAddress.longitude,
        position,
        "",
        taxiAddress.comment,
    ) {
        this.taxiAddress = taxiAddress
    }

    /**
     * Also compares taxiAddress, which is not stored, so an item built from a TaxiAddress differs
     * from the same row read back from the database, where taxiAddress is null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TaxiRouteItem

        if (id != other.id) return false
        if (address != other.address) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (position != other.position) return false
        if (recordUuid != other.recordUuid) return false
        if (comment != other.comment) return false
        if (taxiAddress != other.taxiAddress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + address.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + position
        result = 31 * result + recordUuid.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + (taxiAddress?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaxiRouteItem(id=$id, address=$address, lat=$lat, lon=$lon, position=$position, recordUuid=$recordUuid, comment=$comment)"
    }

    /**
     * Builds a stop with zero coordinates and empty text fields at the given position, with no
     * taxiAddress attached.
     */
    companion object {
        fun createAtPosition(position: Int) = TaxiRouteItem(
            id = 0,
            address = "",
            lat = 0.0,
            lon = 0.0,
            position = position,
            recordUuid = "",
            comment = ""
        )
    }
}

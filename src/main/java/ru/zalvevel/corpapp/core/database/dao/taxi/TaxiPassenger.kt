/*
 * Describes one passenger of a taxi order as a Room entity, linked to its order through recordUuid
 * and ordered by position. equals and hashCode compare all six fields, so the same person at
 * another position or on another record is a different value.
 */
package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.Entity

@Entity
class TaxiPassenger(
    val id: Int,

    val uuid: String,

    val name: String,

    val phone: String,

    var position: Int,

    var recordUuid: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxiPassenger) return false

        if (id != other.id) return false
        if (uuid != other.uuid) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (position != other.position) return false
        if (recordUuid != other.recordUuid) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals checks them, so equal
     * passengers always hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + uuid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + position
        result = 31 * result + recordUuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaxiPassenger(" +
            "id=$id, uuid=$uuid, name=$name, phone=$phone, position=$position, recordUuid=$recordUuid)"
    }
}

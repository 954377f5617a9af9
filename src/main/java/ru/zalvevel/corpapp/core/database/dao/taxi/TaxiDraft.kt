/*
 * Holds a taxi order still being filled in, as a Room entity with six nullable constructor fields,
 * plus route items, passengers and a uuid that are set after construction. Equality, hashing and
 * the text form use only the six constructor fields, so two drafts with different routes,
 * passengers or uuid compare equal. isSinglePassengerDraft checks whether a draft carries no input
 * beyond a default destination and at most the given user as passenger, and createEmpty builds a
 * draft whose constructor fields are all null.
 */
package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.Entity
import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination

@Entity
class TaxiDraft(
    var destination: TaxiDestination?,
    var szNumber: String?,
    var szName: String?,
    var purpose: String?,
    var notGrouped: Boolean?,
    var datetime: LocalDateTime?
) {
    /**
     * These lists are not constructor parameters and are left out of equals, hashCode and
     * toString.
     */
    var routeItems: List<TaxiRouteItem>? = null
    var passengers: List<TaxiPassenger>? = null

    var uuid = "00000000-0000-0000-0000-000000000000"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxiDraft) return false

        if (destination != other.destination) return false
        if (szNumber != other.szNumber) return false
        if (szName != other.szName) return false
        if (purpose != other.purpose) return false
        if (notGrouped != other.notGrouped) return false
        if (datetime != other.datetime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = destination?.hashCode() ?: 0
        result = 31 * result + (szNumber?.hashCode() ?: 0)
        result = 31 * result + (szName?.hashCode() ?: 0)
        result = 31 * result + (purpose?.hashCode() ?: 0)
        result = 31 * result + (notGrouped?.hashCode() ?: 0)
        result = 31 * result + (datetime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaxiDraft(" +
                "destination=$destination, " +
                "szNumber=$szNumber, " +
                "szName=$szName, " +
                "purpose=$purpose, " +
                "notGrouped=$notGrouped, " +
                "datetime=$datetime" +
                ")"
    }

    /**
     * True only when destination is null or WORK, the three text fields are null or blank,
     * notGrouped is not true, routeItems is null or empty, and passengers is null, empty, or a
     * single entry whose uuid equals userUuid; for example, one passenger with uuid "a" and
     * userUuid "a" passes, while two passengers always fail.
     */
    fun isSinglePassengerDraft(userUuid: String) =
        (destination == null || destination == TaxiDestination.WORK) &&
                szNumber.isNullOrBlank() &&
                szName.isNullOrBlank() &&
                purpose.isNullOrBlank() &&
                (notGrouped == null || notGrouped == false) &&
                routeItems.isNullOrEmpty() &&
                (passengers.isNullOrEmpty() || (passengers?.size == 1 && passengers?.first()?.uuid == userUuid))

    companion object {
        fun createEmpty() = TaxiDraft(
            destination = null,
            szNumber = null,
            szName =  null,
            purpose =  null,
            notGrouped =  null,
            datetime = null
        )
    }
}

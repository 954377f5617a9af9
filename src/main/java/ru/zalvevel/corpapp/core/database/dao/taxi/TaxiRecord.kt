/*
 * Holds a placed taxi order as a Room entity, with the order's data in immutable constructor
 * fields, of which only the car and driver fields are nullable. Route items, passengers and a
 * review are attached afterwards through mutable fields. Unlike TaxiDraft, equals and hashCode
 * include these attached values, so a record loaded with its children differs from the same record
 * without them, while toString prints only the constructor fields.
 */
package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.Entity
import java.time.Instant
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus

@Entity
class TaxiRecord(
    val uuid: String,

    val destination: TaxiDestination,

    val number: String,

    val status: TaxiRecordStatus,

    val createdAt: Instant,

    val deliveryAt: Instant,

    val creatorPhone: String,

    val szNumber: String,

    val purpose: String,

    val nonGrouped: Boolean,

    val auto: String?,

    val autoNumber: String?,

    val driver: String?,

    val driverPhone: String?,

    val autoType: String?,
) {
    /**
     * Because equals and hashCode read these fields, assigning any of them changes the record's
     * hash, so a record should not be changed while it sits in a hash-based set or map key.
     */
    var routeItems: List<TaxiRouteItem>? = null
    var passengers: List<TaxiPassenger>? = null
    var review: Review? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // TaxiRecord, whereas TaxiDraft accepts subclasses through an is check.
        if (other?.javaClass != javaClass) return false

        other as TaxiRecord

        if (uuid != other.uuid) return false
        if (destination != other.destination) return false
        if (number != other.number) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (deliveryAt != other.deliveryAt) return false
        if (creatorPhone != other.creatorPhone) return false
        if (szNumber != other.szNumber) return false
        if (purpose != other.purpose) return false
        if (nonGrouped != other.nonGrouped) return false
        if (auto != other.auto) return false
        if (autoNumber != other.autoNumber) return false
        if (driver != other.driver) return false
        if (driverPhone != other.driverPhone) return false
        if (autoType != other.autoType) return false
        // List equality compares elements in order through TaxiRouteItem and TaxiPassenger equals,
        // and a null list never equals an empty one.
        if (routeItems != other.routeItems) return false
        if (passengers != other.passengers) return false
        if (review != other.review) return false

        return true
    }

    /**
     * Nullable fields add 0 when null, so a null list adds 0 while an empty list adds its hashCode
     * of 1, keeping hashing consistent with equals for those cases.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + deliveryAt.hashCode()
        result = 31 * result + creatorPhone.hashCode()
        result = 31 * result + szNumber.hashCode()
        result = 31 * result + purpose.hashCode()
        result = 31 * result + nonGrouped.hashCode()
        result = 31 * result + (auto?.hashCode() ?: 0)
        result = 31 * result + (autoNumber?.hashCode() ?: 0)
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + (driverPhone?.hashCode() ?: 0)
        result = 31 * result + (autoType?.hashCode() ?: 0)
        result = 31 * result + (routeItems?.hashCode() ?: 0)
        result = 31 * result + (passengers?.hashCode() ?: 0)
        result = 31 * result + (review?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out routeItems, passengers and review, so two records that print the same can still
     * differ under equals.
     */
    override fun toString(): String {
        return "TaxiRecord(uuid=$uuid, destination=$destination, number=$number, status=$status, createdAt=$createdAt, deliveryAt=$deliveryAt, creatorPhone=$creatorPhone, sZNumber=$szNumber, purpose=$purpose, nonGrouped=$nonGrouped, auto=$auto, autoNumber=$autoNumber, driver=$driver, driverPhone=$driverPhone, autoType=$autoType)"
    }


}

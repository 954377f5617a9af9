/*
 * Room entity for one restaurant record, holding its menu, status, creation and expected times,
 * on-place flag and payment details. After loading, a caller can attach a Review through review,
 * which is a transient field and not a table column. equals and hashCode are written by hand so
 * that review counts toward both, while note counts toward neither. Two records with the same
 * columns are unequal if only one carries a review.
 */
package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.time.Instant

import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus

@Entity
data class MilaRex(
    @PrimaryKey val id: String,
    val number: String,
    val humanNumber: String,
    @JvmField val menuId: String,
    @JvmField val menuName: String,
    val status: MilaRexStatus,
    val createdAt: Instant,
    val expectedAt: Instant?,
    val onPlace: Boolean,
    val paid: Boolean,
    val paymentType: PaymentType,
    val comment: String?
){
    /**
     * Null until a caller sets it. It is not persisted, so a record read back from the table
     * starts without it.
     */
    @Transient
    var review: Review? = null

    // This version's record carries no note, so the record screen's note row stays hidden.
    @Ignore @JvmField var note: String? = null

    // Equality also takes the attached review into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Safe after the javaClass check above. This smart cast gives access to the other record's
        // fields.
        other as MilaRex

        if (id != other.id) return false
        if (number != other.number) return false
        if (humanNumber != other.humanNumber) return false
        if (menuId != other.menuId) return false
        if (menuName != other.menuName) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (expectedAt != other.expectedAt) return false
        if (onPlace != other.onPlace) return false
        if (paid != other.paid) return false
        if (paymentType != other.paymentType) return false
        if (comment != other.comment) return false
        // Review's own equals decides this step, so a changed or missing review alone makes two
        // records unequal.
        if (review != other.review) return false
        return true
    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31, so equal records
     * hash alike. A null expectedAt, comment or review adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + humanNumber.hashCode()
        result = 31 * result + menuId.hashCode()
        result = 31 * result + menuName.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (expectedAt?.hashCode() ?: 0)
        result = 31 * result + onPlace.hashCode()
        result = 31 * result + paid.hashCode()
        result = 31 * result + paymentType.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (review?.hashCode() ?: 0)
        return result
    }
}

/*
 * Defines the Room entity for one equipment item, with stock, price, movement, ownership and
 * counting fields. It also carries a place that is not stored in the table. Helper methods check
 * whether the count has a fractional part and whether the last count is older than a given number
 * of days. Equality and hashing are written by hand so that the attached place is included.
 */
package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.time.Instant

@Entity
data class EquipmentItem(
    @PrimaryKey
    val id: String,
    val name: String,
    val article: String,
    val barcode: String,
    val sn: String,
    val count: Double,
    val price: Double,
    val unit: String,
    val inMoving: Boolean,
    val movingCount: Double,
    val movementId: String?,
    val employeeId: String?,
    val employeeName: String?,
    val departmentId: String?,
    val departmentName: String?,
    val placeId: String?,
    var counted: Double?,
    val countedTime: Instant?,
    val responsibleId: String?,
    val responsibleName: String?,
    val requestDepartmentId: String?,
) {
    /**
     * Not stored in the table, so rows loaded by Room start with null here until the caller fills
     * it in.
     */
    @Ignore
    var place: EquipmentPlace? = null

    /**
     * Kotlin's % keeps the sign of the dividend: 2.5 gives 0.5, which returns true, while -2.5
     * gives -0.5, which returns false.
     */
    fun hasFractionalCount(): Boolean = count % 1 > 0

    fun isCountExpired(now: Instant, days: Long): Boolean {
        // An item that was never counted always counts as expired.
        val time = countedTime ?: return true
        // 86400 seconds in a day
        val start = now.minusSeconds(days * 86400)
        // Strictly after: with now at day 10 00:00 and days = 3, start is day 7 00:00. A count at
        // day 6 is expired, but a count exactly at day 7 00:00 is not.
        return start.isAfter(time)
    }

    // Unlike the generated data class members, these also take the attached place into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EquipmentItem
        if (id != other.id) return false
        if (name != other.name) return false
        if (article != other.article) return false
        if (barcode != other.barcode) return false
        if (sn != other.sn) return false
        if (count != other.count) return false
        if (price != other.price) return false
        if (unit != other.unit) return false
        if (inMoving != other.inMoving) return false
        if (movingCount != other.movingCount) return false
        if (movementId != other.movementId) return false
        if (employeeId != other.employeeId) return false
        if (employeeName != other.employeeName) return false
        if (departmentId != other.departmentId) return false
        if (departmentName != other.departmentName) return false
        if (placeId != other.placeId) return false
        if (counted != other.counted) return false
        if (countedTime != other.countedTime) return false
        if (responsibleId != other.responsibleId) return false
        if (responsibleName != other.responsibleName) return false
        if (requestDepartmentId != other.requestDepartmentId) return false
        // Both equals and hashCode include place, so any field added to one must be added to the
        // other to keep them consistent.
        if (place != other.place) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain over the same fields equals compares, in the same
        // order. Null fields contribute 0. Because place and counted are var, an item's hash
        // changes after either is reassigned.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + article.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + sn.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + inMoving.hashCode()
        result = 31 * result + movingCount.hashCode()
        result = 31 * result + (movementId?.hashCode() ?: 0)
        result = 31 * result + (employeeId?.hashCode() ?: 0)
        result = 31 * result + (employeeName?.hashCode() ?: 0)
        result = 31 * result + (departmentId?.hashCode() ?: 0)
        result = 31 * result + (departmentName?.hashCode() ?: 0)
        result = 31 * result + (placeId?.hashCode() ?: 0)
        result = 31 * result + (counted?.hashCode() ?: 0)
        result = 31 * result + (countedTime?.hashCode() ?: 0)
        result = 31 * result + (responsibleId?.hashCode() ?: 0)
        result = 31 * result + (responsibleName?.hashCode() ?: 0)
        result = 31 * result + (requestDepartmentId?.hashCode() ?: 0)
        result = 31 * result + (place?.hashCode() ?: 0)
        return result
    }
}

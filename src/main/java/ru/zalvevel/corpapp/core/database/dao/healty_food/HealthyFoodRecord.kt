/*
 * Defines the stored record: a row keyed by id with a two-state status, a date, a creation
 * instant, a place and a list of menus. It also has a review that lives only on the object. equals
 * and hashCode are written by hand so the review counts too.
 */
package ru.zalvevel.corpapp.core.database.dao.healty_food

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.Instant
import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.dao.review.Review

@Entity
@TypeConverters
data class HealthyFoodRecord(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Long,
    @ColumnInfo("status")
    val status: Status,
    @ColumnInfo("date")
    val date: LocalDate,
    @ColumnInfo("created_at")
    val createdAt: Instant,
    @ColumnInfo("place")
    val place: String,
    @ColumnInfo("menus")
    val menus: List<Menu>
) {
    /**
     * Not a constructor parameter, so copy() does not carry it over and the copy's review is null.
     */
    var review: Review? = null

    // The review is not a constructor property but still takes part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HealthyFoodRecord

        if (id != other.id) return false
        if (status != other.status) return false
        if (date != other.date) return false
        if (createdAt != other.createdAt) return false
        if (place != other.place) return false
        if (menus != other.menus) return false
        if (review != other.review) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step multiplies by 31 and adds the next field's hash; e.g. id 1 gives 1, then 31 +
        // status.hashCode().
        result = 31 * result + status.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + place.hashCode()
        result = 31 * result + menus.hashCode()
        // A null review adds 0, matching equals, which treats two null reviews as equal.
        result = 31 * result + (review?.hashCode() ?: 0)
        return result
    }

    enum class Status {
        PROCESS,
        CREATED,
    }

    /**
     * The menus JSON converter does not write nested items, so after a database round trip the
     * menus field of each Menu is null.
     */
    data class Menu(
        val id: String,
        val name: String,
        val price: Int,
        val amount: Int,
        var menus: List<Item>?
    ) {
        data class Item(
            val type: String,
            val name: String,
            val composition: String
        )
    }
}

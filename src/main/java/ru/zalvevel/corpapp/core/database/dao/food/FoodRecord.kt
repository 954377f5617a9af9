/*
 * Room entity for one row of food_records. Status and type are stored as integers through their
 * converters, and date through LocalDateConverter. items and review are ignored by Room and exist
 * only in memory. equals and hashCode are written out by hand so that these two fields count
 * alongside the six columns.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

@Suppress("ktlint:standard:no-wildcard-imports")
@Entity(tableName = "food_records")
@TypeConverters(value = [LocalDateConverter::class, FoodRecordStatusConverter::class, FoodRecordTypeConverter::class])
public data class FoodRecord(
    @PrimaryKey
    val id: Long,
    @ColumnInfo(name = "status")
    val status: FoodRecordStatus,
    @ColumnInfo(name = "type")
    val type: FoodRecordType,
    @ColumnInfo(name = "date")
    val date: LocalDate,
    @ColumnInfo(name = "building_id")
    val buildingId: String,
    @ColumnInfo(name = "building_name")
    val buildingName: String
) {
    @Ignore
    private val items: List<Any>? = null

    /**
     * review is mutable and part of hashCode. Set it before using a record as a key in a hash map
     * or set, otherwise later lookups miss.
     */
    @Ignore
    public var review: Review? = null

    // Unlike the generated data class members, equality also covers the ignored fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FoodRecord
        if (id != other.id) return false
        if (status != other.status) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (buildingId != other.buildingId) return false
        if (buildingName != other.buildingName) return false
        if (items != other.items) return false
        if (review != other.review) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + buildingId.hashCode()
        result = 31 * result + buildingName.hashCode()
        // A null field adds 0, so two records with null items and null review hash the same when
        // their columns match.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (review?.hashCode() ?: 0)
        return result
    }
}

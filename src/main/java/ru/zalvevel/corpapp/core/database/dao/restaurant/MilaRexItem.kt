/*
 * Room entity for one dish line of a record, linked by recordId and carrying mainItemId. The
 * composition and nutritionalValue columns are read raw. The composition and nutritionalValues
 * getters turn them into display forms and keep the results in the transient note and tags fields.
 * formatWeight builds the weight label. equals and hashCode also read those getters, so comparing
 * or hashing an item fills its caches.
 */
package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus
import ru.zalvevel.slp.util.formatInteger

@Entity
data class MilaRexItem(
    @PrimaryKey val id: String,
    val recordId: String,
    val dishCode: String,
    val dishName: String,
    val quantity: Int,
    val price: Double,
    val status: MilaRexStatus,
    val weight: Int,
    val weightUnit: String?,
    @ColumnInfo(name = "composition")
    val rawComposition: String?,
    @ColumnInfo(name = "nutritionalValue")
    val rawNutritionalValue: String?,
    val labels: List<String>?,
    val photos: List<String>?,
    val ingredients: List<String>?,
    val mainItemId: String?
) {
    // Parsed values are computed on first access and cached.
    @Transient
    @JvmField var note: String? = null

    /**
     * Transient and not a column. It caches nutritionalValues the same way note caches
     * composition.
     */
    @Transient
    @JvmField var tags: List<String>? = null

    /**
     * Derived only from rawComposition. The cached note therefore never disagrees with the stored
     * column for the same instance.
     */
    val composition: String?
        get() {
            // A null result is never remembered. A missing, blank or "." rawComposition is parsed
            // again on every access.
            if (note == null) {
                // Pieces are dropped when blank but not trimmed. For example, "MILK; flour;;EGGS"
                // splits into "MILK", " flour", "", "EGGS", then becomes "MILK,  flour, EGGS",
                // then lowercases and capitalises to "Milk,  flour, eggs".
                note = rawComposition?.takeIf { it.isNotBlank() && it != "." }?.split(";")
                    ?.filter { it.isNotBlank() }?.joinToString(", ")?.lowercase()?.replaceFirstChar { it.uppercaseChar() }
            }
            return note
        }

    /**
     * Yields exactly four non-blank trimmed parts, or null.
     */
    val nutritionalValues: List<String>?
        get() {
            // As with composition, a null outcome is not cached, so invalid input is parsed again
            // on each read.
            if (tags == null) {
                // Text of 7 or more characters that is not all zeros passes. For example, "12;
                // 5;30;250" gives [12, 5, 30, 250]. "1;2;3" is too short. "10;20;30" passes the
                // length test but splits into only 3 parts, so the result is null.
                tags = rawNutritionalValue?.trim()?.takeIf { it.length >= 7 && it != "0;0;0;0" }?.let {
                    it.split(";").map { it.trim() }
                        .filter { it.isNotBlank() }
                        .takeIf { it.size == 4 }
                }
            }
            return tags
        }

    /**
     * A null or empty unit falls back to the gram abbreviation. Otherwise, the formatInteger text
     * of weight, a space and weightUnit are joined.
     */
    fun formatWeight() = if (weightUnit.isNullOrEmpty()) {
        "${weight.formatInteger()} г"
    } else {
        "${weight.formatInteger()} $weightUnit"
    }

    // Equality also takes the parsed values into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MilaRexItem

        if (id != other.id) return false
        if (recordId != other.recordId) return false
        if (dishCode != other.dishCode) return false
        if (dishName != other.dishName) return false
        if (quantity != other.quantity) return false
        if (price != other.price) return false
        if (status != other.status) return false
        if (weight != other.weight) return false
        if (weightUnit != other.weightUnit) return false
        if (rawComposition != other.rawComposition) return false
        if (rawNutritionalValue != other.rawNutritionalValue) return false
        if (labels != other.labels) return false
        if (photos != other.photos) return false
        if (ingredients != other.ingredients) return false
        if (mainItemId != other.mainItemId) return false
        // Calling the getters parses both items and fills their note fields. The outcome follows
        // from rawComposition and rawNutritionalValue, which are already compared above.
        if (composition != other.composition) return false
        if (nutritionalValues != other.nutritionalValues) return false
        return true
    }

    /**
     * This mirrors equals, including the parsed values. Keep the field list in step with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + recordId.hashCode()
        result = 31 * result + dishCode.hashCode()
        result = 31 * result + dishName.hashCode()
        result = 31 * result + quantity
        result = 31 * result + price.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + weight
        result = 31 * result + (weightUnit?.hashCode() ?: 0)
        result = 31 * result + (rawComposition?.hashCode() ?: 0)
        result = 31 * result + (rawNutritionalValue?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (mainItemId?.hashCode() ?: 0)
        // Reading composition and nutritionalValues here fills the caches, just as equals does.
        result = 31 * result + (composition?.hashCode() ?: 0)
        result = 31 * result + (nutritionalValues?.hashCode() ?: 0)
        return result
    }
}

/*
 * Room entity for one equipment movement: a numbered document that moves equipment from one place
 * and owner to another, with its direction held in Type. Type is stored as its constant name
 * through MovementTypeConverter. Attachments is not a column and is set after construction.
 * Because it sits outside the constructor, data-class equality would skip it, so equals and
 * hashCode are written by hand to include it.
 */
package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.Instant

@Entity
@TypeConverters(
    MovementTypeConverter::class,
)
data class EquipmentMovement(
    @PrimaryKey
    val id: String,
    val number: String,
    val createdAt: Instant,
    val type: Type,
    val placeFromId: String,
    val placeToId: String?,
    val ownerFromId: String,
    val ownerFromName: String,
    val ownerToId: String,
    val ownerToName: String,
    val docType: String
) {

    /**
     * This field is not stored in the table and stays null until assigned. A reassigned list
     * changes the hash, so the movement should not be in a hash-based collection when it is
     * reassigned.
     */
    @Ignore
    var attachments: List<Any>? = null

    enum class Type { INCOMING, OUTGOING, REJECTED }

    // return true if docType is Установка ответственного по номенклатуре
    fun isFixedDocType(): Boolean {
        // This is an exact, case-sensitive match against the whole stored docType.
        return docType == "Установка ответственного по номенклатуре"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EquipmentMovement

        if (id != other.id) return false
        if (number != other.number) return false
        if (createdAt != other.createdAt) return false
        if (type != other.type) return false
        if (placeFromId != other.placeFromId) return false
        // The destination place is nullable, and two null values count as equal.
        if (placeToId != other.placeToId) return false
        if (ownerFromId != other.ownerFromId) return false
        if (ownerFromName != other.ownerFromName) return false
        if (ownerToId != other.ownerToId) return false
        if (ownerToName != other.ownerToName) return false
        if (docType != other.docType) return false
        // Two movements that differ only in their attachments lists are unequal.
        if (attachments != other.attachments) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash folds the same fields as equals, in the same order, with multiplier 31. A null
        // nullable field adds 0.
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + placeFromId.hashCode()
        result = 31 * result + (placeToId?.hashCode() ?: 0)
        result = 31 * result + ownerFromId.hashCode()
        result = 31 * result + ownerFromName.hashCode()
        result = 31 * result + ownerToId.hashCode()
        result = 31 * result + ownerToName.hashCode()
        result = 31 * result + docType.hashCode()
        result = 31 * result + (attachments?.hashCode() ?: 0)
        return result
    }
}

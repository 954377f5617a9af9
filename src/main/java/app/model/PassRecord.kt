/*
 * Holds one visitor pass entry: the visitor's name, birthdate and type, when the pass was used,
 * and optional pass and car ids, plus an owner car that is set after construction. equals and
 * hashCode compare every field, the mutable ones included, while toString leaves owner out.
 */
package app.model

import java.time.LocalDate
import java.time.LocalDateTime

class PassRecord(
        val id: Int,
        val name: String,
        val birthdate: LocalDate,
        val type: VisitorType,
        var usedAt: LocalDateTime,
        var passId: Int?,
        val carId: Int?,
) {
    /**
     * owner takes part in equality even though it is not a constructor argument.
     */
    var owner: JalraVioCar? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a PassRecord.
        if (javaClass != other?.javaClass) return false
        other as PassRecord
        if (id != other.id) return false
        if (passId != other.passId) return false
        if (carId != other.carId) return false
        if (name != other.name) return false
        if (birthdate != other.birthdate) return false
        if (type != other.type) return false
        if (usedAt != other.usedAt) return false
        // usedAt, passId and owner are mutable. Changing them while the record sits in a
        // hash-based set or map leaves it stored under its old hash.
        if (owner != other.owner) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        // A null passId or carId hashes the same as 0.
        result = 31 * result + (passId ?: 0)
        result = 31 * result + (carId ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + birthdate.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + usedAt.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    /**
     * owner is left out of the text, so two records that differ only by owner print the same.
     */
    override fun toString(): String =
        "JalraVioVisitor(id=" + id + ", name=" + name + ", birthdate=" + birthdate + ", type=" + type +
            ", usedAt=" + usedAt + ", passId=" + passId + ", carId=" + carId + ")"
}

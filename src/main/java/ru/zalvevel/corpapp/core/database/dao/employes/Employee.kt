/*
 * Defines the Room row for one employee, keyed by id, with phone and email lists, optional manager
 * fields and value-style equality. equals and hashCode read the same thirteen properties, so
 * instances equal under equals share a hash, while toString prints all but the manager.
 */
package ru.zalvevel.corpapp.core.database.dao.employes

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity
class Employee(
    @PrimaryKey
    var id: String = "",
    var groupId: String = "",
    var name: String = "",
    var position: String = "",
    var managerId: String? = null,
    var managerName: String? = null,
    var barcode: String? = null,
    var birthday: LocalDate? = null,
    var internalPhones: List<String> = emptyList(),
    var businessPhones: List<String> = emptyList(),
    var privatePhones: List<String> = emptyList(),
    var emails: List<String> = emptyList(),
) {
    /**
     * Kept out of the constructor, so every new instance starts with null here and it must be set
     * afterwards; unlike managerId it holds a whole Employee, which equals and hashCode recurse
     * into.
     */
    var manager: Employee? = null

    // Compares by exact class; the manager takes part in equals/hashCode but not in toString.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null, so null also returns false here.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail, because the class check above has already returned for anything
        // else.
        other as Employee

        if (id != other.id) return false
        if (groupId != other.groupId) return false
        if (name != other.name) return false
        if (position != other.position) return false
        if (managerId != other.managerId) return false
        if (managerName != other.managerName) return false
        if (barcode != other.barcode) return false
        if (birthday != other.birthday) return false
        if (internalPhones != other.internalPhones) return false
        if (businessPhones != other.businessPhones) return false
        if (privatePhones != other.privatePhones) return false
        if (emails != other.emails) return false
        if (manager != other.manager) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with the multiplier 31, in the same order equals checks them. A null
        // field adds 0, so if every nullable field is null, each of those steps only multiplies
        // the running value by 31.
        var result = id.hashCode()
        result = 31 * result + groupId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + (managerId?.hashCode() ?: 0)
        result = 31 * result + (managerName?.hashCode() ?: 0)
        result = 31 * result + (barcode?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + internalPhones.hashCode()
        result = 31 * result + businessPhones.hashCode()
        result = 31 * result + privatePhones.hashCode()
        result = 31 * result + emails.hashCode()
        result = 31 * result + (manager?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Employee(id=$id, groupId=$groupId, name=$name, position=$position, managerId=$managerId, " +
            "managerName=$managerName, barcode=$barcode, birthday=$birthday, internalPhones=$internalPhones, " +
            "businessPhones=$businessPhones, privatePhones=$privatePhones, emails=$emails)"
}

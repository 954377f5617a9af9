/*
 * Holds one employee's directory data as read-only constructor values plus a mutable manager link,
 * with equality, hashing and text output written out by hand. Every constructor value has a
 * default, so an instance can be built with no arguments. equals and hashCode cover all of these
 * values and the manager object, while toString prints only the constructor values.
 */
package app.employers

import java.time.LocalDate

class Employee(
    val id: String = "",
    val groupId: String = "",
    val name: String = "",
    val position: String = "",
    val managerId: String? = null,
    val managerName: String? = null,
    val barcode: String? = null,
    val birthday: LocalDate? = null,
    val internalPhones: List<String> = emptyList(),
    val businessPhones: List<String> = emptyList(),
    val privatePhones: List<String> = emptyList(),
    val emails: List<String> = emptyList()
) {
    /**
     * This link is set after construction and is separate from managerId. equals and hashCode both
     * read it, so assigning it changes the results of both.
     */
    var manager: Employee? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so an instance of a subclass never equals a
        // plain Employee.
        if (other?.javaClass != javaClass) return false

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
        // Comparing manager calls that manager's equals, which compares its own manager in turn,
        // and so on up the chain.
        return emails == other.emails && manager == other.manager
    }

    /**
     * Each field is folded in with the multiplier 31, in the same order as equals, and a null
     * counts as 0. Because the mutable manager is part of the hash, set it before storing an
     * instance in a hash-based collection.
     */
    override fun hashCode(): Int {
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
        return 31 * result + (manager?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("Employee")
            append("(")
            append("id=")
            append(id)
            append(", groupId=")
            append(groupId)
            append(", name=")
            append(name)
            append(", position=")
            append(position)
            append(", managerId=")
            append(managerId)
            append(", managerName=")
            append(managerName)
            append(", barcode=")
            append(barcode)
            append(", birthday=")
            append(birthday)
            append(", internalPhones=")
            append(internalPhones)
            append(", businessPhones=")
            append(businessPhones)
            append(", privatePhones=")
            append(privatePhones)
            append(", emails=")
            append(emails)
            append(")")
        }.toString()
    }
}

/*
 * A phone contact that is compared by id, name and phone together, and whose text form is just the
 * first word of the name.
 */
package ru.zalvevel.corpapp.feature.job_promotions.send_promotion

internal class Contact(
    private val id: String,
    private val name: String,
    private val phone: String
) {
    fun getName() = name
    fun getPhone() = phone

    /**
     * A name made of two words yields only the first one. An empty name yields an empty string.
     */
    override fun toString(): String = name.split(" ").first()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so contacts that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }
}

/*
 * Gson model of one car model under a brand, equal by id, name and Cyrillic name. toString returns
 * the name alone, so wherever it is shown as text only that appears.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName

class CarModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("cyrillic-name")
    val cyrillicName: String
) : CarDataItem() {

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // Both name forms count, so the same id with a differing spelling is not equal.
        if (cyrillicName != other.cyrillicName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + cyrillicName.hashCode()
        return result
    }
}

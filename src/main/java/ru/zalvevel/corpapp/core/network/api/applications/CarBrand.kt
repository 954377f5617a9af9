/*
 * Gson model of a car brand with its nested models, compared by value across all four fields. Its
 * text form is just the name, so anything rendering it as text shows only the brand name.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName

class CarBrand(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("cyrillic-name")
    val cyrillicName: String,

    @SerializedName("models")
    val models: List<CarModel>
) : CarDataItem() {

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarBrand) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (cyrillicName != other.cyrillicName) return false
        // List equality compares models in order, each through CarModel.equals, so the same models
        // in another order make the brands unequal.
        if (models != other.models) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + cyrillicName.hashCode()
        result = 31 * result + models.hashCode()
        return result
    }
}

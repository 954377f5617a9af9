/*
 * Request body listing the cart's dish codes and filler codes under "dishes" and "fillers". Its
 * fields are private, so only Gson's reflection and the value-based equals, hashCode and toString
 * read them.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

class CheckRestaurantCartReq(
    @SerializedName("dishes")
    private val dishesCodes: List<String>,
    @SerializedName("fillers")
    private val ingredientsVariantsCodes: List<String>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckRestaurantCartReq) return false

        // List equality depends on order, so the same codes listed differently make the requests
        // unequal.
        if (dishesCodes != other.dishesCodes) return false
        if (ingredientsVariantsCodes != other.ingredientsVariantsCodes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dishesCodes.hashCode()
        result = 31 * result + ingredientsVariantsCodes.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckRestaurantCartReq(dishesCodes=$dishesCodes, ingredientsVariantsCodes=$ingredientsVariantsCodes)"
    }
}

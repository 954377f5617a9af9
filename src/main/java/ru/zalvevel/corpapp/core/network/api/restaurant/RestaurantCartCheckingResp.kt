/*
 * Reply to the cart check, carrying dish codes and filler codes under the same keys as the
 * request. It has no constructor arguments and private setters, so only Gson fills it, and a key
 * missing from the JSON leaves its list null.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName

class RestaurantCartCheckingResp {
    @SerializedName("dishes")
    var dishesCodes: List<String>? = null
        private set

    @SerializedName("fillers")
    var ingredientsVariantsCodes: List<String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantCartCheckingResp) return false

        if (dishesCodes != other.dishesCodes) return false
        if (ingredientsVariantsCodes != other.ingredientsVariantsCodes) return false

        return true
    }

    override fun hashCode(): Int {
        // Null lists hash as 0 through Kotlin's nullable hashCode, so an empty reply hashes
        // without throwing.
        var result = dishesCodes.hashCode()
        result = 31 * result + ingredientsVariantsCodes.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestaurantCartCheckingResp(dishesCodes=$dishesCodes, ingredientsVariantsCodes=$ingredientsVariantsCodes)"
    }
}

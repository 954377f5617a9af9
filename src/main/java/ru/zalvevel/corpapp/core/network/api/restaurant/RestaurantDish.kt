/*
 * Gson-mapped model of a restaurant dish, with nested Ingredient and Variant types for its
 * ingredient choices. The raw composition and nutritional-value strings stay private. Getters turn
 * them into display values on first read and cache the result. formattedWeight joins the weight
 * with its unit. A dish can list other dishes as additions and refer to a parent. Equality,
 * hashing and toString cover the serialized fields only.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName
import ru.zalvevel.slp.util.formatInteger

class RestaurantDish {
    @SerializedName("code")
    val code: String =
        uninitialized()

    @SerializedName("name")
    val name: String =
        uninitialized()

    @SerializedName("price")
    var price: Double = 0.toDouble()
        private set

    @SerializedName("weight")
    private var weight = 0

    @SerializedName("unit")
    private var weightUnit: String? = null

    /**
     * An empty or null unit falls back to the fixed "г" suffix. For example, weight 250 with unit
     * "ml" gives the formatInteger output for 250 followed by " ml".
     */
    val formattedWeight: String
        get() = if (weightUnit.isNullOrEmpty()) "${weight.formatInteger()} г" else "${weight.formatInteger()} $weightUnit"

    @SerializedName("composition")
    private var rawComposition: String? = null

    // Computed once from rawComposition and cached
    var composition: String? = null
        private set
        get() {
            // Only a non-null result stays cached. A null, blank or "." source leaves the field
            // null, so the whole chain runs again on every read.
            if (field == null) {
                field = rawComposition?.let {
                    // Blank pieces are dropped but the others are not trimmed. So "Flour;
                    // sugar;;Eggs" becomes "Flour,  sugar, eggs", keeping the leading space of "
                    // sugar" after the comma. Only the first character of the lowercased text is
                    // then uppercased.
                    val value = it.takeIf { !it.isBlank() && it != "." }?.split(";")?.filter {
                        it.isNotBlank()
                    }?.joinToString(", ")?.lowercase()
                    value?.replaceFirstChar { it.uppercaseChar() }
                }
            }
            return field
        }

    @SerializedName("nutritional_value")
    private var rawNutritionalValue: String? = null

    // Four ';'-separated values, or null when absent or malformed; cached after the first read
    var nutritionalValues: List<String>? = null
        private set
        get() {
            if (field == null) {
                // The length check rejects input too short to hold four values with separators,
                // such as "1;2;3". "10; 5 ;20;250" yields [10, 5, 20, 250]. "0;0;0;0", or input
                // whose blank pieces leave fewer than four entries, yields null, and like
                // composition a null result is recomputed on every read.
                field = rawNutritionalValue?.trim()?.takeIf { it.length >= 7 && it != "0;0;0;0" }
                    ?.split(";")?.map { it.trim() }?.filter { it.isNotBlank() }?.takeIf { it.size == 4 }
            }
            return field
        }

    @SerializedName("photos")
    var photos: List<String>? = null
        private set

    @SerializedName("labels")
    var labels: List<String>? = null
        private set

    @SerializedName("ingredients")
    val ingredients: List<Ingredient>? = null

    @SerializedName("dop_dishes")
    var additions: List<RestaurantDish>? = null
        private set

    /**
     * parent and available have no serialized name and are left out of equals, hashCode and
     * toString. Two dishes that differ only in these compare equal.
     */
    var parent: RestaurantDish? = null

    var available = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantDish) return false

        if (code != other.code) return false
        if (name != other.name) return false
        // compareTo is used instead of ==, which keeps equality consistent with Double.hashCode:
        // NaN equals NaN, and 0.0 differs from -0.0.
        if (price.compareTo(other.price) != 0) return false
        if (weight != other.weight) return false
        if (weightUnit != other.weightUnit) return false
        // The raw wire strings are compared, not the cached composition or nutritionalValues. So
        // the result does not depend on whether those getters have been read yet.
        if (rawComposition != other.rawComposition) return false
        if (rawNutritionalValue != other.rawNutritionalValue) return false
        if (photos != other.photos) return false
        if (labels != other.labels) return false
        if (ingredients != other.ingredients) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + weight
        result = 31 * result + (weightUnit?.hashCode() ?: 0)
        result = 31 * result + (rawComposition?.hashCode() ?: 0)
        result = 31 * result + (rawNutritionalValue?.hashCode() ?: 0)
        result = 31 * result + (photos?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RestaurantDish(code=$code, name=$name, price=$price, weight=$weight, weightUnit=$weightUnit, rawComposition=$rawComposition, rawNutritionalValue=$rawNutritionalValue, photos=$photos, labels=$labels, ingredients=$ingredients, additions=$additions)"

    /**
     * An ingredient with its selectable variants. Equality and hashing use code, name and the
     * variant list in order.
     */
    class Ingredient {
        @SerializedName("code")
        val code: String =
            uninitialized()

        @SerializedName("name")
        val name: String =
            uninitialized()

        @SerializedName("variants")
        val variants: List<Variant> = uninitialized()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ingredient) return false

            if (code != other.code) return false
            if (name != other.name) return false
            if (variants != other.variants) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + variants.hashCode()
            return result
        }

        override fun toString(): String =
            "Ingredient(code=$code, name=$name, variants=$variants)"

        /**
         * Variants are compared by code and name only.
         */
        class Variant {
            @SerializedName("code")
            val code: String = uninitialized()

            @SerializedName("name")
            val name: String =
                uninitialized()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Variant) return false

                if (code != other.code) return false
                if (name != other.name) return false

                return true
            }

            override fun hashCode(): Int {
                var result = code.hashCode()
                result = 31 * result + name.hashCode()
                return result
            }

            override fun toString(): String =
                "Variant(code=$code, name=$name)"
        }
    }
}

/*
 * Holds one restaurant dish as Gson maps it from JSON, along with display values derived from the
 * raw fields. Composition and nutritional value are parsed on first read and stored in private
 * backing fields. A null result is not stored, so it is parsed again on every read. Additions are
 * nested dishes of the same type. parentDish and onlyNotOnPlace have no SerializedName and start
 * as null and false.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import ru.zalvevel.slp.util.formatInteger as format
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class DishResp(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("weight")
    val weight: Int,
    @SerializedName("unit")
    val weightUnit: String?,
    @SerializedName("composition")
    val rawComposition: String?,
    @SerializedName("nutritional_value")
    val rawNutritionalValue: String?,
    @SerializedName("photos")
    val photos: List<String>?,
    @SerializedName("labels")
    val labels: List<String>?,
    @SerializedName("ingredients")
    val ingredients: List<Ingredient>?,
    @SerializedName("dop_dishes")
    var additions: List<DishResp>?
) {
    var parentDish: DishResp? = null

    var onlyNotOnPlace: Boolean = false

    private var _composition: String? = null

    // Joins the ';'-separated parts with ", " and capitalizes the first letter.
    val composition: String?
        get() {
            if (_composition == null) {
                // Raw text that is blank or exactly "." yields null. For example, "RICE;;Chicken"
                // splits into three parts and the blank one is dropped. Joining gives "RICE,
                // Chicken", lowercasing gives "rice, chicken", and the result is "Rice, chicken".
                _composition =
                    (if (rawComposition?.isBlank() == true ||
                        rawComposition == "."
                    ) {
                        null
                    } else {
                        rawComposition
                    })
                        ?.split(";")
                        ?.filter { it.isNotBlank() }
                        ?.joinToString(", ")
                        ?.lowercase(Locale.ROOT)
                        ?.replaceFirstChar { it.uppercaseChar() }
            }
            return _composition
        }

    private var _nutritionalValue: List<String>? = null

    // Exactly four non-blank ';'-separated values, otherwise null.
    val nutritionalValue: List<String>?
        get() {
            if (_nutritionalValue == null) {
                _nutritionalValue = rawNutritionalValue
                    ?.trim()
                    ?.let { if (it.length < 7 || it == "0;0;0;0") null else it }
                    ?.split(";")
                    ?.map { it.trim() }
                    ?.filter { it.isNotBlank() }
                    ?.takeIf { it.size == 4 }
            }
            return _nutritionalValue
        }

    /**
     * A null or empty unit falls back to "г", so weight 250 with no unit gives the formatted 250
     * followed by " г".
     */
    val weightWithUnit: String
        get() = weightUnit.takeIf { it.isNullOrEmpty().not() }
            ?.let { "${weight.format()} $weightUnit" }
            ?: "${weight.format()} г"

    val _photos: List<String>
        get() = listOf(
            "https://images.pexels.com/photos/302743/pexels-photo-302743.jpeg?cs=srgb&dl=pexels-pixabay-302743.jpg",
            "httpss://images.pexels.com/photos/302743/pexels-photo-302743.jpeg?cs=srgb&dl=pexels-pixabay-302743.jpg",
            "https://images.pexels.com/photos/695639/pexels-photo-695639.jpeg?cs=srgb&dl=pexels-johann-piber-695639.jpg"
        )

    val _labels: List<String>
        get() = listOf("new", "hit", "hot", "vegetarian", "rightfood")

    /**
     * One ingredient of a dish with its choosable variants. Unlike the dish's lists, variants is
     * declared non-null.
     */
    data class Ingredient(
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("variants")
        val variants: List<Variant>
    ) {
        data class Variant(
            @SerializedName("code")
            val code: String,
            @SerializedName("name")
            val name: String
        )
    }
}

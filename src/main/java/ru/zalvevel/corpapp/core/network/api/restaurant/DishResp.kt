package ru.zalvevel.corpapp.core.network.api.restaurant

import ru.zalvevel.slp.util.formatInteger as format
import java.util.Locale
import ye.b_2

data class DishResp(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: Double,
    @b_2("weight")
    val weight: Int,
    @b_2("unit")
    val weightUnit: String?,
    @b_2("composition")
    val rawComposition: String?,
    @b_2("nutritional_value")
    val rawNutritionalValue: String?,
    @b_2("photos")
    val photos: List<String>?,
    @b_2("labels")
    val labels: List<String>?,
    @b_2("ingredients")
    val ingredients: List<Ingredient>?,
    @b_2("dop_dishes")
    var additions: List<DishResp>?
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy() starts
     * with null.
     */
    var parentDish: DishResp? = null

    var onlyNotOnPlace: Boolean = false

    private var _composition: String? = null

    // Joins the ';'-separated parts with ", " and capitalizes the first letter.
    val composition: String?
        get() {
            // A null result is never cached, so blank input is parsed again on every read.
            if (_composition == null) {
                _composition =
                    (if (rawComposition?.isBlank() == true ||
                        rawComposition == "."
                    ) {
                        null
                    } else {
                        // For example "MILK;;Eggs" becomes "Milk, eggs", while blank or "." gives
                        // null.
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
            // As with composition, a null result is recomputed on each read.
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
     * With a null or empty unit, "г" follows the formatted weight.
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

    data class Ingredient(
        @b_2("code")
        val code: String,
        @b_2("name")
        val name: String,
        @b_2("variants")
        val variants: List<Variant>
    ) {
        data class Variant(
            @b_2("code")
            val code: String,
            @b_2("name")
            val name: String
        )
    }
}

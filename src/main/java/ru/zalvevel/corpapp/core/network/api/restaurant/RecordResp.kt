/*
 * Holds one restaurant record as Gson maps it from JSON by the SerializedName keys, with its
 * dishes nested as Dish and each dish's fillers as Ingredient. The two time strings become Instant
 * values only when createdAt or expectedAt is first read, and each result is kept in a private
 * backing field so later reads skip parsing.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import java.time.Instant
import java.time.OffsetDateTime

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus

import com.google.gson.annotations.SerializedName

data class RecordResp(
    @SerializedName("id") val id: String,
    @SerializedName("number") val number: String,
    @SerializedName("custom_id") val humanNumber: String?,
    @SerializedName("menu_id") val menuId: String,
    @SerializedName("menu_name") val menuName: String,
    @SerializedName("status") val status: MilaRexStatus?,
    @SerializedName("date") var createdAtString: String,
    @SerializedName("expected_time") val expectedAtString: String?,
    @SerializedName("on_place") val onPlace: Boolean,
    @SerializedName("pre_paid") val paid: Boolean,
    @SerializedName("payment_type") val paymentType: PaymentType?,
    @SerializedName("sum") val sum: Double,
    @SerializedName("comment") val comment: String?,
    @SerializedName("items") val items: List<Dish>
) {
    // Parsed lazily; falls back to plain ISO instant if no offset is present
    private var _createdAt: Instant? = null
    /**
     * Once a value is cached, it is kept even if createdAtString, which is a var, is assigned
     * again later.
     */
    val createdAt: Instant
        get() {
            if (_createdAt == null) {
                // OffsetDateTime.parse needs an offset such as +03:00 or Z. A string without one
                // fails there and goes to Instant.parse. If that also fails, the exception leaves
                // the getter and nothing is cached.
                _createdAt = runCatching { OffsetDateTime.parse(createdAtString).toInstant() }.getOrElse { Instant.parse(createdAtString) }
            }
            // The !! cannot fail here, because the branch above either stores a value or throws.
            return _createdAt!!
        }
    private var _expectedAt: Instant? = null
    val expectedAt: Instant?
        get() {
            // Null or empty input returns null before the cache is touched, so a blank
            // expected_time never reaches the parsers.
            if (expectedAtString.isNullOrEmpty()) return null
            if (_expectedAt == null) {
                _expectedAt = runCatching { OffsetDateTime.parse(expectedAtString).toInstant() }.getOrElse { Instant.parse(expectedAtString) }
            }
            return _expectedAt
        }

    /**
     * A line of the record. additions reuses Dish, so a dish can carry nested dishes from the dops
     * key, and each of those has its own price, quantity and further additions.
     */
    data class Dish(
        @SerializedName("id") val id: String,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("price") val price: Double,
        @SerializedName("status") val status: MilaRexStatus?,
        @SerializedName("weight") val weight: Int,
        @SerializedName("unit") val weightUnit: String?,
        @SerializedName("composition") val rawComposition: String?,
        @SerializedName("nutritional_value") val rawNutritionalValue: String?,
        @SerializedName("photos") val photos: List<String>?,
        @SerializedName("labels") val labels: List<String>?,
        @SerializedName("fillers") val ingredients: List<Ingredient>?,
        @SerializedName("dops") var additions: List<Dish>?
    ) {
        data class Ingredient(
            @SerializedName("code") val code: String,
            @SerializedName("name") val name: String,
            @SerializedName("quantity") val quantity: Int
        )
    }
}

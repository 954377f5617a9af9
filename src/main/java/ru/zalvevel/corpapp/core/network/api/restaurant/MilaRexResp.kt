/*
 * Represents a restaurant order as Gson maps it from JSON, with a list of dishes that can each
 * hold ingredient lists and further nested dishes. The creation and expected times arrive as
 * strings and are turned into Instant values only when their getters are first read. Each getter
 * keeps its parsed value in a private cache field and returns that value on later reads. Parsing
 * first tries an offset date-time format and, if that throws, retries the string as a plain
 * Instant.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus

data class MilaRexResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("custom_id")
    val humanNumber: String?,
    @SerializedName("status")
    val status: MilaRexStatus?,
    @SerializedName("date")
    private val createdAtString: String,
    @SerializedName("expected_time")
    private val expectedAtString: String?,
    @SerializedName("on_place")
    val onPlace: Boolean,
    @SerializedName("pre_paid")
    val paid: Boolean,
    @SerializedName("payment_type")
    val paymentType: PaymentType?,
    @SerializedName("sum")
    private val sum: Double,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("items")
    val items: List<Dish>,
) {

    /**
     * Stays null until createdAt is first read, and stays null after a parse failure.
     */
    private var createdAtCache: Instant? = null

    val createdAt: Instant
        get() {
            if (createdAtCache == null) {
                // A string with an offset, such as one ending in +03:00, parses on the first
                // attempt. If that throws, Instant.parse is tried, and any failure there reaches
                // the caller, so the next read parses again.
                createdAtCache = try {
                    val offsetDateTime = OffsetDateTime.parse(createdAtString)
                    offsetDateTime.toInstant()
                } catch (e: Throwable) {
                    Instant.parse(createdAtString)
                }
            }
            // The value is non-null here because the block above either set the cache or threw.
            return createdAtCache!!
        }

    private var expectedAtCache: Instant? = null

    val expectedAt: Instant?
        get() {
            // A null or empty expected_time returns null without parsing or touching the cache.
            if (!expectedAtString.isNullOrEmpty()) {

                if (expectedAtCache == null) {
                    expectedAtCache = try {
                        val offsetDateTime = OffsetDateTime.parse(expectedAtString)
                        offsetDateTime.toInstant()
                    } catch (e: Throwable) {
                        Instant.parse(expectedAtString)
                    }
                }
                return expectedAtCache
            } else {
                return null
            }
        }

    data class Dish(
        @SerializedName("id")
        val id: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("price")
        val price: Double,
        @SerializedName("status")
        val status: MilaRexStatus?,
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
        @SerializedName("fillers")
        val ingredients: List<Ingredient>?,
        @SerializedName("dops")
        val additions: List<Dish>?,
    ) {
        /**
         * Only the name is public, while code and quantity are filled from JSON but kept private.
         */
        data class Ingredient(
            @SerializedName("code")
            private val code: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("quantity")
            private val quantity: Int,
        )

    }
}

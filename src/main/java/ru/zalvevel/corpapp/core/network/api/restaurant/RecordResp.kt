package ru.zalvevel.corpapp.core.network.api.restaurant

import java.time.Instant
import java.time.OffsetDateTime

import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus

import ye.b_2

data class RecordResp(
    @b_2("id") val id: String,
    @b_2("number") val number: String,
    @b_2("custom_id") val humanNumber: String?,
    @b_2("menu_id") val menuId: String,
    @b_2("menu_name") val menuName: String,
    @b_2("status") val status: MilaRexStatus?,
    @b_2("date") var createdAtString: String,
    @b_2("expected_time") val expectedAtString: String?,
    @b_2("on_place") val onPlace: Boolean,
    @b_2("pre_paid") val paid: Boolean,
    @b_2("payment_type") val paymentType: PaymentType?,
    @b_2("sum") val sum: Double,
    @b_2("comment") val comment: String?,
    @b_2("items") val items: List<Dish>
) {
    // Parsed lazily; falls back to plain ISO instant if no offset is present
    private var _createdAt: Instant? = null
    val createdAt: Instant
        get() {
            if (_createdAt == null) {
                // If neither format parses, Instant.parse throws out of this getter and nothing is
                // cached, so every later read parses again.
                _createdAt = runCatching { OffsetDateTime.parse(createdAtString).toInstant() }.getOrElse { Instant.parse(createdAtString) }
            }
            // Cannot be null here: the block above either stored a value or threw.
            return _createdAt!!
        }
    private var _expectedAt: Instant? = null
    val expectedAt: Instant?
        get() {
            // Checked on every read, so a null or empty string yields null and never reaches the
            // parsers.
            if (expectedAtString.isNullOrEmpty()) return null
            if (_expectedAt == null) {
                _expectedAt = runCatching { OffsetDateTime.parse(expectedAtString).toInstant() }.getOrElse { Instant.parse(expectedAtString) }
            }
            return _expectedAt
        }

    data class Dish(
        @b_2("id") val id: String,
        @b_2("code") val code: String,
        @b_2("name") val name: String,
        @b_2("quantity") val quantity: Int,
        @b_2("price") val price: Double,
        @b_2("status") val status: MilaRexStatus?,
        @b_2("weight") val weight: Int,
        @b_2("unit") val weightUnit: String?,
        @b_2("composition") val rawComposition: String?,
        @b_2("nutritional_value") val rawNutritionalValue: String?,
        @b_2("photos") val photos: List<String>?,
        @b_2("labels") val labels: List<String>?,
        @b_2("fillers") val ingredients: List<Ingredient>?,
        @b_2("dops") var additions: List<Dish>?
    ) {
        data class Ingredient(
            @b_2("code") val code: String,
            @b_2("name") val name: String,
            @b_2("quantity") val quantity: Int
        )
    }
}

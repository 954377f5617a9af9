/*
 * Order request body for Gson: order number, prepaid flag, optional payment type, on-site flag,
 * optional comment and the dishes under "dish_order". Each dish carries a code, a quantity,
 * optional fillers and optional extra dishes, so an order forms a tree. All fields are private;
 * besides Gson, only equals, hashCode and toString read them, comparing every level by value.
 */
package ru.zalvevel.corpapp.core.network.api.restaurant

import com.google.gson.annotations.SerializedName
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType

class CreateMilaRexReq(
    @SerializedName("number")
    private val number: String = "",
    @SerializedName("pre_paid")
    private val paid: Boolean,
    @SerializedName("payment_type")
    private val paymentType: PaymentType?,
    @SerializedName("on_place")
    private val onPlace: Boolean,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("dish_order")
    private val dishes: List<Dish>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateMilaRexReq) return false

        if (number != other.number) return false
        if (paid != other.paid) return false
        if (paymentType != other.paymentType) return false
        if (onPlace != other.onPlace) return false
        if (comment != other.comment) return false
        if (dishes != other.dishes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number.hashCode()
        result = 31 * result + paid.hashCode()
        // Nullable fields add 0 when absent, so two requests lacking a payment type or comment
        // still hash equally.
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + onPlace.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + dishes.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateMilaRexReq(number=$number, paid=$paid, paymentType=$paymentType, onPlace=$onPlace, comment=$comment, dishes=$dishes)"
    }

    /**
     * One ordered dish; additions reuse Dish, so its equals and hashCode recurse through the
     * nested extras.
     */
    class Dish(
        @SerializedName("dish_code")
        private val code: String,
        @SerializedName("quantity")
        private val quantity: Int,
        @SerializedName("arr_fillers")
        private val ingredients: List<Ingredient>?,
        @SerializedName("arr_dops")
        private val additions: List<Dish>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dish) return false

            if (code != other.code) return false
            if (quantity != other.quantity) return false
            if (ingredients != other.ingredients) return false
            if (additions != other.additions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            // An Int serves as its own hash, so quantity is added directly.
            result = 31 * result + quantity
            result = 31 * result + (ingredients?.hashCode() ?: 0)
            result = 31 * result + (additions?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Dish(code=$code, quantity=$quantity, ingredients=$ingredients, additions=$additions)"
        }

        /**
         * One filler chosen for a dish, sent under "arr_fillers" as a code with a quantity.
         */
        class Ingredient(
            @SerializedName("code")
            private val code: String,
            @SerializedName("quantity")
            private val quantity: Int,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Ingredient) return false

                if (code != other.code) return false
                if (quantity != other.quantity) return false

                return true
            }

            override fun hashCode(): Int {
                var result = code.hashCode()
                result = 31 * result + quantity
                return result
            }

            override fun toString(): String {
                return "Ingredient(code=$code, quantity=$quantity)"
            }
        }
    }
}

/*
 * Reads the dish screen's two arguments back out of a navigation Bundle and throws
 * IllegalArgumentException when a key is absent. Both keys must be present, and only parentDishId
 * may hold null. A caller with no parent must still put the key with a null value.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RestaurantDishFragmentArgs(
    val dishId: String,
    val parentDishId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("LongMethod", "ComplexMethod")
        fun fromBundle(bundle: Bundle): RestaurantDishFragmentArgs {
            bundle.classLoader = RestaurantDishFragmentArgs::class.java.classLoader
            val __dishId : String
            if (bundle.containsKey("dishId")) {
                // A key that is present but holds null is rejected as well, because dishId is
                // non-null.
                __dishId = bundle.getString("dishId") ?: throw IllegalArgumentException("Argument \"dishId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"dishId\" is missing and does not have an android:defaultValue")
            }

            val __parentDishId : String?
            if (bundle.containsKey("parentDishId")) {
                __parentDishId = bundle.getString("parentDishId")
            } else {
                throw IllegalArgumentException("Required argument \"parentDishId\" is missing and does not have an android:defaultValue")
            }
            return RestaurantDishFragmentArgs(__dishId, __parentDishId)
        }
    }
}

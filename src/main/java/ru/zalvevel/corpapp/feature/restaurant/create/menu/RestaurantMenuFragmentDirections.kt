/*
 * Builds the navigation action from the restaurant menu screen to the dish screen, packing the
 * dish id and the optional parent dish id into the argument bundle under fixed string keys.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import ru.zalvevel.corpapp.R

@StabilityInferred(parameters = 0)
class RestaurantMenuFragmentDirections private constructor() {
    private data class ActionRestaurantMenuFragmentToRestaurantDishFragment(
        val dishId: String,
        val parentDishId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_restaurantMenuFragment_to_restaurantDishFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a missing parentDishId is stored as a null entry
                // under its key rather than left out.
                result.putString("dishId", this.dishId)
                result.putString("parentDishId", this.parentDishId)
                return result
            }
    }

    companion object {
        public fun actionToRestaurantDishFragment(dishId: String, parentDishId: String?):
                NavDirections = ActionRestaurantMenuFragmentToRestaurantDishFragment(dishId,
            parentDishId)
    }
}

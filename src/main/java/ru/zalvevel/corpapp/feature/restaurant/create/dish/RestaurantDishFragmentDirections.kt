/*
 * Builds the navigation action that reopens the dish screen on top of itself. It packs dishId and
 * parentDishId into a Bundle under the keys that RestaurantDishFragmentArgs.fromBundle reads.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.dish

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

public class RestaurantDishFragmentDirections private constructor() {
    private data class ActionRestaurantDishFragmentSelf(
        public val dishId: String,
        public val parentDishId: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_restaurant_dish_fragment_self

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("dishId", this.dishId)
                // parentDishId is always written, even when it is null, so fromBundle finds the
                // key it requires.
                result.putString("parentDishId", this.parentDishId)
                return result
            }
    }

    public companion object {
        public fun actionToSelf(dishId: String, parentDishId: String?): NavDirections =
                ActionRestaurantDishFragmentSelf(dishId, parentDishId)
    }
}

/*
 * Supplies the navigation action from the cart screen to the dish screen. The companion's factory
 * wraps both IDs in a private NavDirections object. The navigator reads actionId from that object
 * and takes the destination's arguments from its Bundle. Equality and hashing cover both IDs, so
 * two actions with the same arguments compare equal.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.cart

import android.os.Bundle
import androidx.navigation.NavDirections

class RestaurantCartFragmentDirections private constructor() {
  companion object {
    public fun toRestaurantDishFragment(dishId: String, parentDishId: String?): NavDirections =
        ActionRestaurantCartFragmentToRestaurantDishFragment(dishId, parentDishId)
  }

  private class ActionRestaurantCartFragmentToRestaurantDishFragment(
    private val dishId: String,
    private val parentDishId: String?
  ) : NavDirections {
    /**
     * A new Bundle is built on every read. A null parentDishId is still stored under its key, as a
     * null string.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("dishId", this.dishId)
      result.putString("parentDishId", this.parentDishId)
      return result
    }

    public override val actionId: Int get() =
        ru.zalvevel.corpapp.R.id.action_restaurantCartFragment_to_restaurantDishFragment

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionRestaurantCartFragmentToRestaurantDishFragment) return false
      if (this.dishId != other.dishId) return false
      if (this.parentDishId != other.parentDishId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = dishId.hashCode()
      // Combines the two hashes with the usual multiplier of 31, and a null parentDishId adds 0.
      result = 31 * result + (parentDishId?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionRestaurantCartFragmentToRestaurantDishFragment(dishId=" + dishId +
          ", parentDishId=" + parentDishId + ")"
    }
  }
}

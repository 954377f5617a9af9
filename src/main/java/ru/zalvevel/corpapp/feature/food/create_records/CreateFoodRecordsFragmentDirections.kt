/*
 * Builds the navigation action from the create-records screen to the building-selection screen,
 * carrying one nullable type string as the destination argument; instances come only from the
 * companion factory and are equal when their type matches.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

public class CreateFoodRecordsFragmentDirections private constructor() {
  private
      class ActionCreateFoodRecordsFragmentToFoodRecordsSelectBuildingFragment(
    private val type: String?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createFoodRecordsFragment_to_foodRecordsSelectBuildingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null type is still written under the "type" key, so the bundle always contains that
        // key.
        result.putString("type", this.type)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionCreateFoodRecordsFragmentToFoodRecordsSelectBuildingFragment

      if (type != other.type) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null type hashes to 0, which matches equals comparing only type.
      var result = type?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String =
        "ActionCreateFoodRecordsFragmentToFoodRecordsSelectBuildingFragment(type=${type})"
  }

  public companion object {
    public
        fun toFoodRecordsSelectBuildingFragment(type: String?): NavDirections =
        ActionCreateFoodRecordsFragmentToFoodRecordsSelectBuildingFragment(type)
  }
}

/*
 * Builds the two navigation actions that lead away from the equipment screen. One reopens the same
 * screen with an optional department id, movement id and department name. The other opens the
 * movement screen with a required movement id and two flags. Both direction classes are private,
 * so code outside this class can only create them through the companion functions. Each
 * `arguments` getter packs the fields into a new Bundle under fixed string keys.
 */
package ru.zalvevel.corpapp.feature.equipment

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class EquipmentFragmentDirections {
  private data class ActionEquipmentFragmentSelf(
    val departmentId: String?,
    val movementId: String?,
    val departmentName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_equipmentFragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null value is still stored under its key, so all three keys are present even when
        // every default argument was used.
        result.putString("departmentId", this.departmentId)
        result.putString("movementId", this.movementId)
        result.putString("departmentName", this.departmentName)
        return result
      }
  }

  private data class ActionEquipmentFragmentToMovementFragment(
    val movementId: String,
    val isLeader: Boolean,
    val isRoot: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_equipmentFragment_to_movementFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("movementId", this.movementId)
        result.putBoolean("isLeader", this.isLeader)
        result.putBoolean("isRoot", this.isRoot)
        return result
      }
  }

  public companion object {
    public fun actionEquipmentFragmentSelf(
      departmentId: String? = null,
      movementId: String? = null,
      departmentName: String? = null
    ): NavDirections = ActionEquipmentFragmentSelf(departmentId, movementId, departmentName)

    public fun actionEquipmentFragmentToMovementFragment(
      movementId: String,
      isLeader: Boolean,
      isRoot: Boolean
    ): NavDirections = ActionEquipmentFragmentToMovementFragment(movementId, isLeader, isRoot)
  }
}

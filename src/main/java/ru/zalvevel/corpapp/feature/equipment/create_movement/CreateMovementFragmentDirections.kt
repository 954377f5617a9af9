/*
 * Builds the navigation action from the create-movement screen to target selection, packing an
 * optional department id into the arguments Bundle.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class CreateMovementFragmentDirections {
    private data class ActionCreateMovementFragmentToSelectTargetFragment(
        private val departmentId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateMovementFragmentToSelectTargetFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null id is still put under the key, so the destination receives the key with a
                // null value.
                result.putString("departmentId", this.departmentId)
                return result
            }
    }

    companion object {
        public fun actionToSelectTarget(departmentId: String? = null): NavDirections =
            ActionCreateMovementFragmentToSelectTargetFragment(departmentId)
    }
}

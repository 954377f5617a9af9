/*
 * Builds the two navigation actions that leave the target selection screen: one reopens the same
 * screen for another department, the other opens an employee screen. The companion functions are
 * the only way to create them. Each one wraps its arguments in a private data class. That class's
 * actionId names the navigation action, and its arguments getter packs the values into a new
 * Bundle on every read.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement.select_target

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

public class SelectTargetFragmentDirections private constructor() {
    /**
     * The department id is written even when it is null, so SelectTargetFragmentArgs.fromBundle on
     * the reopened screen reads null back.
     */
    private data class ActionSelectTargetFragmentSelf(
        public val departmentId: String?
    ) : NavDirections {
        public override val actionId: Int = R.id.action_select_target_fragment_self

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("departmentId", this.departmentId)
                return result
            }
    }

    /**
     * The Bundle keys here must match the argument names the employee destination reads, and the
     * three flags default to false.
     */
    private data class ActionSelectTargetFragmentToEmployeeFragment2(
        public val employeeId: String,
        public val fakeUser: Boolean = false,
        public val withBirthdayReminder: Boolean = false,
        public val isModal: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_select_target_fragment_to_employee_fragment2

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("employeeId", this.employeeId)
                result.putBoolean("fakeUser", this.fakeUser)
                result.putBoolean("withBirthdayReminder", this.withBirthdayReminder)
                result.putBoolean("isModal", this.isModal)
                return result
            }
    }

    public companion object {
        public fun actionSelectTargetFragmentSelf(departmentId: String?): NavDirections =
                ActionSelectTargetFragmentSelf(departmentId)

        /**
         * Callers that pass only employeeId still get all three flags in the bundle, set to false,
         * because putBoolean writes each of them every time.
         */
        public fun actionSelectTargetFragmentToEmployeeFragment2(
            employeeId: String,
            fakeUser: Boolean = false,
            withBirthdayReminder: Boolean = false,
            isModal: Boolean = false,
        ): NavDirections = ActionSelectTargetFragmentToEmployeeFragment2(employeeId, fakeUser,
                withBirthdayReminder, isModal)
    }
}

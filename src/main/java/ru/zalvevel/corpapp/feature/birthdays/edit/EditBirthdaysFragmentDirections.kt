/*
 * Builds the navigation requests that leave the birthday editing screen. Each companion factory
 * wraps its arguments in a private data class. That class's action id picks the destination, and
 * its arguments getter packs the values into a new Bundle under fixed keys. Callers only see the
 * NavDirections type, so these key strings must match what the destination reads back.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class EditBirthdaysFragmentDirections private constructor() {
  /**
   * A null groupId is still written by putString, so the groupId key is always present in the
   * Bundle the target screen reads.
   */
  private data class ActionEditBirthdaysFragmentToBirthdaysSelectionFragment(
    public val groupId: String?,
    public val selectable: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editBirthdaysFragment_to_birthdaysSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putBoolean("selectable", this.selectable)
        return result
      }
  }

  private data class ActionEditBirthdaysFragmentToEmployeeFragment(
    public val employeeId: String,
    public val fakeUser: Boolean,
    public val withBirthdayReminder: Boolean,
    public val isModal: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editBirthdaysFragment_to_employeeFragment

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
    public fun actionToBirthdaysSelectionFragment(groupId: String?, selectable: Boolean):
        NavDirections = ActionEditBirthdaysFragmentToBirthdaysSelectionFragment(groupId, selectable)

    /**
     * Only employeeId is required. Each flag left out is sent as false, and all four keys are
     * always put.
     */
    public fun actionToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionEditBirthdaysFragmentToEmployeeFragment(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }
}

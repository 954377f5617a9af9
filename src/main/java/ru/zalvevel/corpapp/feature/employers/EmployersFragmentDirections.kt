/*
 * Builds the navigation actions that leave the employers screen: one back to the same screen with
 * a group filter, and one to an employee screen. Each private action class pairs an action id with
 * a Bundle that is built anew on every read of arguments. The companion factories are the only way
 * to create these classes, and they supply defaults of null and false.
 */
package ru.zalvevel.corpapp.feature.employers

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class EmployersFragmentDirections private constructor() {
  /**
   * Its keys match the ones EmployersFragmentArgs.fromBundle reads, so renaming a key on one side
   * breaks argument passing.
   */
  private data class ActionEmployersFragmentSelf(
    val groupId: String?,
    val isFromSearch: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_employers_fragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putBoolean("isFromSearch", this.isFromSearch)
        return result
      }
  }

  private data class ActionEmployersFragmentToEmployeeFragment(
    val employeeId: String,
    val fakeUser: Boolean,
    val withBirthdayReminder: Boolean,
    val isModal: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_employers_fragment_to_employee_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        result.putBoolean("fakeUser", this.fakeUser)
        result.putBoolean("withBirthdayReminder", this.withBirthdayReminder)
        result.putBoolean("isModal", this.isModal)
        return result
      }
  }

  companion object {
    fun actionEmployersFragmentSelf(groupId: String? = null, isFromSearch: Boolean = false):
        NavDirections = ActionEmployersFragmentSelf(groupId, isFromSearch)

    /**
     * Only employeeId is required, and every flag defaults to false.
     */
    fun actionToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false
    ): NavDirections = ActionEmployersFragmentToEmployeeFragment(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }
}

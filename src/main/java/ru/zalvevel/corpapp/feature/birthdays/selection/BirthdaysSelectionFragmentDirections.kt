/*
 * Builds the navigation requests that leave the birthday selection screen. One reopens the same
 * screen with a new groupId and selectable flag; the other opens the employee screen. Each factory
 * returns a private data class whose arguments getter writes a new Bundle under the keys the
 * receiving side reads.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class BirthdaysSelectionFragmentDirections private constructor() {
  private data class ActionBirthdaysSelectionFragmentSelf(
    public val groupId: String?,
    public val selectable: Boolean,
  ) : NavDirections {
    /**
     * Read through a getter on each access, unlike the stored id of the employee action; both
     * yield a fixed resource id.
     */
    override val actionId: Int
      get() = R.id.action_birthdaysSelectionFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putBoolean("selectable", this.selectable)
        return result
      }
  }

  private data class ActionBirthdaysSelectionFragmentToEmployeeFragment(
    public val employeeId: String,
    public val fakeUser: Boolean,
    public val withBirthdayReminder: Boolean,
    public val isModal: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_birthdaysSelectionFragment_to_employeeFragment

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

  companion object {
    /**
     * Writes the same keys BirthdaysSelectionFragmentArgs.fromBundle requires, and a null groupId
     * is still kept as a present key.
     */
    fun actionToSelf(groupId: String?, selectable: Boolean): NavDirections =
      ActionBirthdaysSelectionFragmentSelf(groupId, selectable)

    fun actionToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionBirthdaysSelectionFragmentToEmployeeFragment(employeeId,
        fakeUser, withBirthdayReminder, isModal)
  }
}

/*
 * Builds the navigation actions for leaving the receivers screen, either to the same screen with
 * another group or to an employee screen. Each action pairs a fixed action id with a Bundle built
 * on every read of arguments, and its key names must match those read by the destination's
 * argument parser.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers

import android.os.Bundle

import androidx.navigation.NavDirections

import ru.zalvevel.corpapp.R

class ReceiversSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * Re-opens the receivers screen, for example one group deeper, with a null group allowed.
     */
    fun toSelfAction(groupId: String?, selectable: Boolean): NavDirections =
        ActionReceiversSelectionFragmentSelf(groupId, selectable)

    /**
     * Only employeeId is required; the three flags default to false.
     */
    fun toEmployeeAction(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false
    ): NavDirections = ActionReceiversSelectionFragmentToEmployeeFragment3(
        employeeId, fakeUser, withBirthdayReminder, isModal)
  }

  private data class ActionReceiversSelectionFragmentSelf(
    val groupId: String?,
    val selectable: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_receivers_selection_fragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys match what ReceiversSelectionFragmentArgs.fromBundle requires, and both are
        // always written, so parsing cannot fail on a missing key.
        result.putString("groupId", this.groupId)
        result.putBoolean("selectable", this.selectable)
        return result
      }
  }

  private data class ActionReceiversSelectionFragmentToEmployeeFragment3(
    val employeeId: String,
    val fakeUser: Boolean,
    val withBirthdayReminder: Boolean,
    val isModal: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_receiversSelectionFragment_to_employeeFragment3

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each flag is written even when false, so the receiving screen always finds all four
        // keys.
        result.putString("employeeId", this.employeeId)
        result.putBoolean("fakeUser", this.fakeUser)
        result.putBoolean("withBirthdayReminder", this.withBirthdayReminder)
        result.putBoolean("isModal", this.isModal)
        return result
      }
  }
}

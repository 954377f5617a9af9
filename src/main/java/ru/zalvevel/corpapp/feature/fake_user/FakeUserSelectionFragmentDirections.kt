/*
 * Navigation directions from the fake user selection screen to the employee screen. The companion
 * factory hides a private data class that implements NavDirections. Each read of its arguments
 * getter builds a new Bundle holding the four values under fixed keys.
 */
package ru.zalvevel.corpapp.feature.fake_user

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class FakeUserSelectionFragmentDirections private constructor() {
  private data class ActionFakeUserSelectionFragmentToEmployeeFragment(
    public val employeeId: String,
    public val fakeUser: Boolean = false,
    public val withBirthdayReminder: Boolean = false,
    public val isModal: Boolean = false,
  ) : NavDirections {
    /**
     * This action id is what the navigation controller resolves to the employee destination.
     */
    public override val actionId: Int = R.id.action_fake_user_selection_fragment_to_employeeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads its arguments by these key strings, so they must match its
        // argument names exactly.
        result.putString("employeeId", this.employeeId)
        result.putBoolean("fakeUser", this.fakeUser)
        result.putBoolean("withBirthdayReminder", this.withBirthdayReminder)
        result.putBoolean("isModal", this.isModal)
        return result
      }
  }

  public companion object {
    /**
     * Only employeeId is required; fakeUser, withBirthdayReminder and isModal default to false.
     */
    public fun actionToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections =
        ActionFakeUserSelectionFragmentToEmployeeFragment(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }
}

/*
 * Builds the navigation action from the meeting record screen to an employee screen, packing the
 * employee id and three flags into the argument Bundle under fixed key names.
 */
package ru.zalvevel.corpapp.feature.meeting

import android.os.Bundle

import androidx.navigation.NavDirections

public class MeetingRecordFragmentDirections private constructor() {
  private data class ActionMeetingRecordFragmentToEmployeeFragment(
    public val employeeId: String,
    public val fakeUser: Boolean = false,
    public val withBirthdayReminder: Boolean = false,
    public val isModal: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        ru.zalvevel.corpapp.R.id.action_meetingRecordFragment_to_employeeFragment

    /**
     * A new Bundle is built on each read. Its keys must match the argument names the destination
     * reads, and every flag is written even when it holds its default of false.
     */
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
    /**
     * This is the only way to create the action, because both the constructor and the action class
     * are private; callers receive it typed as NavDirections.
     */
    public fun actionMeetingRecordFragmentToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionMeetingRecordFragmentToEmployeeFragment(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }
}

/*
 * Builds the navigation action from the birthdays screen to the employee screen, packing an
 * employee id and three flags into a Bundle.
 */
package ru.zalvevel.corpapp.feature.birthdays

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

@StabilityInferred(parameters = 0)
public class BirthdaysFragmentDirections private constructor() {
  private data class ActionBirthdaysFragmentToEmployeeFragment(
    public val employeeId: String,
    public val fakeUser: Boolean = false,
    public val withBirthdayReminder: Boolean = false,
    public val isModal: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_birthdaysFragment_to_employeeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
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
     * This is the only way to get the action, because both the outer constructor and the data
     * class are private.
     */
    public fun actionToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionBirthdaysFragmentToEmployeeFragment(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }
}

/*
 * Defines the navigation action that reopens the employee screen with itself as the destination.
 * It carries the same four values as EmployeeFragmentArgs and writes them under the same keys,
 * paired with the action's id.
 */
package ru.zalvevel.corpapp.feature.employers.employee

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class EmployeeFragmentDirections private constructor() {
  private data class ActionEmployeeFragment3Self(
    public val employeeId: String,
    public val fakeUser: Boolean = false,
    public val withBirthdayReminder: Boolean = false,
    public val isModal: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_employee_fragment_3_self

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, and all four values are written even when a flag
        // is false.
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        result.putBoolean("fakeUser", this.fakeUser)
        result.putBoolean("withBirthdayReminder", this.withBirthdayReminder)
        result.putBoolean("isModal", this.isModal)
        return result
      }
  }

  public companion object
}

/*
 * Builds the navigation request from employee selection to the employee screen. The private
 * constructor leaves toEmployeeFragment as the only entry point. It wraps the four arguments in a
 * data class whose arguments bundle uses fixed string keys.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_employee

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class SelectGreetingCardEmployeeFragmentDirections private constructor() {
  private data class ActionSelectGreetingCardEmployeeFragmentToEmployeeFragment3(
    public val employeeId: String,
    public val fakeUser: Boolean = false,
    public val withBirthdayReminder: Boolean = false,
    public val isModal: Boolean = false,
  ) : NavDirections {
    /**
     * The receiving destination must read these same keys.
     */
    public override val actionId: Int = R.id.action_selectGreetingCardEmployeeFragment_to_employeeFragment3

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read. All four keys are always written, so false
        // defaults are sent explicitly rather than left absent.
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
     * Only employeeId is required. Two calls with equal arguments yield equal directions because
     * the wrapper is a data class.
     */
    public fun toEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections =
        ActionSelectGreetingCardEmployeeFragmentToEmployeeFragment3(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }
}

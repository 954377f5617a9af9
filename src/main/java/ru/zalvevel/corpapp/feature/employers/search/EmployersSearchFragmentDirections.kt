/*
 * Builds the navigation actions that lead away from the employee search screen. Each action packs
 * its arguments into a Bundle under fixed string keys, and the destination reads them back by
 * those keys. Callers get these actions through the companion factory functions and pass the
 * returned NavDirections to navigation.
 */
package ru.zalvevel.corpapp.feature.employers.search

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class EmployersSearchFragmentDirections {
  private data class ActionEmployersSearchFragmentToEmployeeFragment(
    public val employeeId: String,
    public val fakeUser: Boolean,
    public val withBirthdayReminder: Boolean,
    public val isModal: Boolean,
  ) : NavDirections {
    /**
     * Binds this action to its navigation resource id, so the graph decides which destination
     * opens.
     */
    public override val actionId: Int = R.id.action_employersSearchFragment_to_employeeFragment

    /**
     * A new Bundle is built on every read, so changing the returned Bundle does not affect the
     * stored values.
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

  private data class ActionEmployersSearchFragmentToEmployersFragment(
    public val groupId: String?,
    public val isFromSearch: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_employersSearchFragment_to_employersFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // groupId may be null, and putString stores that null under the key.
        result.putString("groupId", this.groupId)
        result.putBoolean("isFromSearch", this.isFromSearch)
        return result
      }
  }

  public companion object {
    /**
     * Only employeeId is required. For example, toEmployeeFragment("42") sends fakeUser,
     * withBirthdayReminder and isModal all as false.
     */
    public fun toEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionEmployersSearchFragmentToEmployeeFragment(employeeId, fakeUser, withBirthdayReminder, isModal)

    public fun toEmployersFragment(groupId: String?, isFromSearch: Boolean): NavDirections = ActionEmployersSearchFragmentToEmployersFragment(groupId, isFromSearch)
  }
}

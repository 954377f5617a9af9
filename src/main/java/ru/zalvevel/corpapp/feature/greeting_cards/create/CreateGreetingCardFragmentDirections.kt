/*
 * Builds navigation directions from the greeting-card creation screen to an employee screen or a
 * receivers-selection screen. The companion's factory functions return private data classes that
 * implement NavDirections. Each class pairs a fixed action id with a Bundle built from its fields
 * under string keys, and the destination must read the same keys.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
public class CreateGreetingCardFragmentDirections private constructor() {
  private data class ActionCreateGreetingCardFragmentToEmployeeFragment3(
    public val employeeId: String,
    public val fakeUser: Boolean = false,
    public val withBirthdayReminder: Boolean = false,
    public val isModal: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createGreetingCardFragment_to_employeeFragment3

    /**
     * A new Bundle is built on every read, so callers that change it do not affect later reads.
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

  private data class ActionCreateGreetingCardFragmentToReceiversSelectionFragment(
    public val groupId: String?,
    public val selectable: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createGreetingCardFragment_to_receiversSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null groupId is still written under its key.
        result.putString("groupId", this.groupId)
        result.putBoolean("selectable", this.selectable)
        return result
      }
  }

  public companion object {
    /**
     * Only employeeId is required, and the three flags default to false.
     */
    public fun actionToEmployeeFragment(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionCreateGreetingCardFragmentToEmployeeFragment3(employeeId, fakeUser,
        withBirthdayReminder, isModal)

    public fun actionToReceiversSelectionFragment(groupId: String?, selectable: Boolean):
        NavDirections = ActionCreateGreetingCardFragmentToReceiversSelectionFragment(groupId,
        selectable)
  }
}

/*
 * Navigation directions from the groups screen to the notifications screen. The private
 * constructor and private action class leave actionToNotificationsFragment as the only way in. Its
 * arguments put the group id under "groupId", the key the destination must read.
 */
package ru.zalvevel.corpapp.feature.notifications.groups

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class NotificationGroupsFragmentDirections private constructor() {
  private data class ActionNotificationGroupsFragmentToNotificationsFragment(
    public val groupId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_notificationGroupsFragment_to_notificationsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("groupId", this.groupId)
        return result
      }
  }

  public companion object {
    public fun actionToNotificationsFragment(groupId: Long): NavDirections =
        ActionNotificationGroupsFragmentToNotificationsFragment(groupId)
  }
}

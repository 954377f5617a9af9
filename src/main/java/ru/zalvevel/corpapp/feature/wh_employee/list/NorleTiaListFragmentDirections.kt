/*
 * Describes the navigation action from the employee list to the employee screen. The action stores
 * the employee id and the leader flag in a Bundle, using fixed keys that must match the argument
 * names of the destination.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class NorleTiaListFragmentDirections private constructor() {
  private data class ActionNorleTiaListFragmentToNorleTiaFragment(
    public val employeeId: String,
    public val isOpenedByLeader: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_norleTiaListFragment_to_norleTiaFragment

    /**
     * A new Bundle is built on each read, so callers can change it without affecting the action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        result.putBoolean("isOpenedByLeader", this.isOpenedByLeader)
        return result
      }
  }

  public companion object {
    public fun actionToNorleTiaFragment(employeeId: String, isOpenedByLeader: Boolean):
        NavDirections = ActionNorleTiaListFragmentToNorleTiaFragment(employeeId,
        isOpenedByLeader)
  }
}

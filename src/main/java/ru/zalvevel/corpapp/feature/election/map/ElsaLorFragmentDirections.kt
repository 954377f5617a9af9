/*
 * Builds the navigation action from the map screen to an election point screen. The companion
 * factory captures a point's id and name, and the arguments getter packs them into a Bundle under
 * the keys "pointId" and "pointName".
 */
package ru.zalvevel.corpapp.feature.election.map

import android.os.Bundle
import androidx.navigation.NavDirections

class ElsaLorFragmentDirections private constructor() {
  private data class ActionElsaLorFragmentToElectionPointFragment(
    val pointId: String,
    val pointName: String
  ) : NavDirections {
    override val actionId: Int = ru.zalvevel.corpapp.R.id.action_elsaLorFragment_to_electionPointFragment

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the stored values.
        val result = Bundle()
        result.putString("pointId", this.pointId)
        result.putString("pointName", this.pointName)
        return result
      }
  }

  companion object {
    public fun actionToElectionPointFragment(pointId: String, pointName: String): NavDirections =
        ActionElsaLorFragmentToElectionPointFragment(pointId, pointName)
  }
}

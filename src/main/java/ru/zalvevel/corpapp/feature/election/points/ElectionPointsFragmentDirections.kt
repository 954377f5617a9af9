/*
 * Builds the navigation actions that leave the election points screen. Each companion function
 * wraps its arguments in a private data class that implements NavDirections, pairing a fixed
 * action ID with a Bundle. Callers only ever receive the NavDirections interface, never the
 * concrete classes.
 */
package ru.zalvevel.corpapp.feature.election.points

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class ElectionPointsFragmentDirections private constructor() {
  private data class ActionElectionPointsFragmentToElectionPointFragment(
    public val pointId: String,
    public val pointName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_electionPointsFragment_to_electionPointFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("pointId", this.pointId)
        result.putString("pointName", this.pointName)
        return result
      }
  }

  private data class ActionElectionPointsFragmentToElectionRecordFragment2(
    public val recordId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_electionPointsFragment_to_electionRecordFragment2

    /**
     * A new Bundle is built on every read. The "recordId" key must match the one
     * ElectionRecordFragmentArgs.fromBundle requires, or the destination throws.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        return result
      }
  }

  public companion object {
    public fun actionToElectionPointFragment(pointId: String, pointName: String): NavDirections =
        ActionElectionPointsFragmentToElectionPointFragment(pointId, pointName)

    public fun actionToElectionRecordFragment(recordId: String): NavDirections =
        ActionElectionPointsFragmentToElectionRecordFragment2(recordId)
  }
}

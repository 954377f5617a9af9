/*
 * Builds the navigation action from the stop-selection screen to the map screen, carrying a single
 * boolean argument.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class TransportRecordSelectStopFragmentDirections private constructor() {
  private data class ActionSelectStopFragmentToSelectMapFragment(
    public val oneRoute: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectStopFragment_to_selectMapFragment

    /**
     * A new Bundle is built on each read, with the flag stored under the key "oneRoute".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("oneRoute", this.oneRoute)
        return result
      }
  }

  public companion object {
    /**
     * The stop-selection fragment calls this with true.
     */
    public fun actionToSelectMapFragment(oneRoute: Boolean): NavDirections =
        ActionSelectStopFragmentToSelectMapFragment(oneRoute)
  }
}

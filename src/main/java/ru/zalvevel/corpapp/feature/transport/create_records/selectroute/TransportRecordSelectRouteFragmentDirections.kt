/*
 * Builds the navigation action from the route-selection screen to the map-selection screen,
 * carrying one Boolean argument in a Bundle.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class TransportRecordSelectRouteFragmentDirections private constructor() {
  private data class ActionSelectRouteFragmentToSelectMapFragment(
    public val oneRoute: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_selectRouteFragment_to_selectMapFragment

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle from the stored flag.
        val result = Bundle()
        // The receiving screen must read this exact key.
        result.putBoolean("oneRoute", this.oneRoute)
        return result
      }
  }

  public companion object {
    public
        /**
         * Returned as NavDirections because the concrete class is private.
         */
        fun actionToSelectMapFragment(oneRoute: Boolean): NavDirections =
        ru.zalvevel.corpapp.feature.transport.create_records.selectroute.TransportRecordSelectRouteFragmentDirections.ActionSelectRouteFragmentToSelectMapFragment(oneRoute)
  }
}

/*
 * Builds the navigation directions that lead from the NorleTia screen to its additions or calendar
 * destination. Each direction pairs an action id with one Int argument. Callers reach both
 * direction classes only through the companion functions, because the classes themselves are
 * private.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

public class NorleTiaFragmentDirections {
  private data class ActionNorleTiaFragmentToNorleTiaAdditionsFragment(
    public val screenType: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionNorleTiaFragmentToNorleTiaAdditionsFragment

    /**
     * A new Bundle is built on every read, so one caller's changes never reach another. The key
     * string must match the name the destination reads the argument under.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("screenType", this.screenType)
        return result
      }
  }

  private data class ActionNorleTiaFragmentToNorleTiaCalendarFragment(
    public val shiftNumber: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionNorleTiaFragmentToNorleTiaCalendarFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("shiftNumber", this.shiftNumber)
        return result
      }
  }

  public companion object {
    /**
     * Returning the NavDirections type keeps the private data classes out of callers' view.
     */
    public fun actionToAdditionsFragment(screenType: Int): NavDirections =
        ActionNorleTiaFragmentToNorleTiaAdditionsFragment(screenType)

    public fun actionToCalendarFragment(shiftNumber: Int): NavDirections =
        ActionNorleTiaFragmentToNorleTiaCalendarFragment(shiftNumber)
  }
}

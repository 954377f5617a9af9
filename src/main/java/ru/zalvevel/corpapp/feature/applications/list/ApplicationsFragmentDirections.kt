/*
 * Builds navigation directions from the applications list to the application details screen, with
 * the application code as the only argument.
 */
package ru.zalvevel.corpapp.feature.applications.list

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

class ApplicationsFragmentDirections {
  private data class ActionApplicationsFragmentToApplicationDetailsFragment(
    public val code: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_applicationsFragment_to_applicationDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the code under this "code" key, so both sides must use the same
        // name.
        result.putString("code", this.code)
        return result
      }
  }

  public companion object {
    public fun actionToApplicationDetails(code: String): NavDirections =
        ActionApplicationsFragmentToApplicationDetailsFragment(code)
  }
}

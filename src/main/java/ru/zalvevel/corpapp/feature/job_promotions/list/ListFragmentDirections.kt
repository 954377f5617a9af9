/*
 * Offers two navigation actions from the list screen. One reopens the list itself with an optional
 * parent UUID, and the other opens a promotion's details by UUID. Each action keeps its arguments
 * in a private data class that callers see only as NavDirections.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

public class ListFragmentDirections private constructor() {
  private data class ActionListFragmentSelf(
    public val parentUuid: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_list_fragment_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null parentUuid is still written, so the key is present with a null value, and
        // ListFragmentArgs reads it back as null.
        result.putString("parentUuid", this.parentUuid)
        return result
      }
  }

  private data class ActionListFragmentToDetailsFragment(
    public val promotionUuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_list_fragment_to_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promotionUuid", this.promotionUuid)
        return result
      }
  }

  public companion object {
    public fun actionListFragmentSelf(parentUuid: String? = null): NavDirections =
        ActionListFragmentSelf(parentUuid)

    public fun actionListFragmentToDetailsFragment(promotionUuid: String): NavDirections =
        ActionListFragmentToDetailsFragment(promotionUuid)
  }
}

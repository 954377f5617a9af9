/*
 * Builds the navigation action from the details screen to the send-promotion screen, which carries
 * the promotion UUID and title.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

public class DetailsFragmentDirections private constructor() {
  /**
   * This class is private, so callers get it only as NavDirections through the companion factory.
   */
  private data class ActionDetailsFragmentToSendPromotionFragment(
    public val promotionUuid: String,
    public val promotionTitle: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailsFragment_to_sendPromotionFragment

    /**
     * A new Bundle is built on every read, so a caller can change the returned Bundle without
     * affecting later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promotionUuid", this.promotionUuid)
        result.putString("promotionTitle", this.promotionTitle)
        return result
      }
  }

  public companion object {
    public fun actionDetailsFragmentToSendPromotionFragment(promotionUuid: String,
        promotionTitle: String): NavDirections =
        ActionDetailsFragmentToSendPromotionFragment(promotionUuid, promotionTitle)
  }
}

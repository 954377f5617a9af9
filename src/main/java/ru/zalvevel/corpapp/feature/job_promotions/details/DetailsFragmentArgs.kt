/*
 * Rebuilds the details screen's single argument, the promotion UUID, from a navigation Bundle. A
 * missing key or a null value is rejected with IllegalArgumentException, so the data class can
 * hold a non-null String.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DetailsFragmentArgs(
  public val promotionUuid: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
      bundle.setClassLoader(DetailsFragmentArgs::class.java.classLoader)
      val __promotionUuid : String?
      if (bundle.containsKey("promotionUuid")) {
        __promotionUuid = bundle.getString("promotionUuid")
        // A key that is present but maps to null is rejected as well, so the containsKey check
        // alone is not enough.
        if (__promotionUuid == null) {
          throw IllegalArgumentException("Argument \"promotionUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionUuid\" is missing and does not have an android:defaultValue")
      }
      return DetailsFragmentArgs(__promotionUuid)
    }
  }
}

/*
 * Holds the single navigation argument recordId and rebuilds it from a Bundle, where a missing key
 * and a stored null each throw IllegalArgumentException because no default value exists.
 */
package ru.zalvevel.corpapp.feature.gym.record

import android.os.Bundle
import androidx.navigation.NavArgs

public data class GymRecordFragmentArgs(
  public val recordId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GymRecordFragmentArgs {
      // Sets the bundle's class loader before any value is read, so values unparcel with this
      // class's loader.
      bundle.classLoader = GymRecordFragmentArgs::class.java.classLoader
      val __recordId : String?
      if (bundle.containsKey("recordId")) {
        __recordId = bundle.getString("recordId")
        if (__recordId == null) {
          throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
      }
      return GymRecordFragmentArgs(__recordId)
    }
  }
}

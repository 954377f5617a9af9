/*
 * Carries the two navigation arguments of the election point screen and rebuilds them from a
 * Bundle. fromBundle requires both string keys to be present and non-null and throws
 * IllegalArgumentException otherwise, so a caller gets either a fully populated instance or an
 * exception.
 */
package ru.zalvevel.corpapp.feature.election.point

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ElectionPointFragmentArgs(
  public val pointId: String,
  public val pointName: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ElectionPointFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(ElectionPointFragmentArgs::class.java.classLoader)
      val __pointId : String?
      if (bundle.containsKey("pointId")) {
        __pointId = bundle.getString("pointId")
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case has its own message.
        if (__pointId == null) {
          throw IllegalArgumentException("Argument \"pointId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointId\" is missing and does not have an android:defaultValue")
      }
      val __pointName : String?
      if (bundle.containsKey("pointName")) {
        __pointName = bundle.getString("pointName")
        if (__pointName == null) {
          throw IllegalArgumentException("Argument \"pointName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pointName\" is missing and does not have an android:defaultValue")
      }
      return ElectionPointFragmentArgs(__pointId, __pointName)
    }
  }
}

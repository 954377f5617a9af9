/*
 * Reads the selection screen's two arguments back from a Bundle, throwing IllegalArgumentException
 * when either key is absent.
 */
package ru.zalvevel.corpapp.feature.birthdays.selection

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BirthdaysSelectionFragmentArgs(
  public val groupId: String?,
  public val selectable: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BirthdaysSelectionFragmentArgs {
      bundle.classLoader = BirthdaysSelectionFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        // A present key holding null gives a null groupId, so only a missing key fails; the
        // directions always put this key.
        __groupId = bundle.getString("groupId")
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      val __selectable : Boolean
      // Same rule as groupId: false is a valid value, and only a missing key throws.
      if (bundle.containsKey("selectable")) {
        __selectable = bundle.getBoolean("selectable")
      } else {
        throw IllegalArgumentException("Required argument \"selectable\" is missing and does not have an android:defaultValue")
      }
      return BirthdaysSelectionFragmentArgs(__groupId, __selectable)
    }
  }
}

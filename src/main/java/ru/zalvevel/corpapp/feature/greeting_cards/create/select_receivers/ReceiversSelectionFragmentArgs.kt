/*
 * Rebuilds the receivers screen's navigation arguments from a Bundle, requiring both keys to be
 * present.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReceiversSelectionFragmentArgs(
  val groupId: String?,
  val selectable: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiversSelectionFragmentArgs {
      // Lets the bundle resolve classes from this app's class loader before any value is read.
      bundle.classLoader = ReceiversSelectionFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        // The key must exist, but its value may still be null.
        __groupId = bundle.getString("groupId")
      } else {
        // A missing key fails here rather than falling back to a default.
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      val __selectable : Boolean
      if (bundle.containsKey("selectable")) {
        __selectable = bundle.getBoolean("selectable")
      } else {
        throw IllegalArgumentException("Required argument \"selectable\" is missing and does not have an android:defaultValue")
      }
      return ReceiversSelectionFragmentArgs(__groupId, __selectable)
    }
  }
}

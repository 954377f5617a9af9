/*
 * Holds the optional date string passed to the list screen and rebuilds it from a navigation
 * Bundle.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class DorlaRenListFragmentArgs(
  val date: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DorlaRenListFragmentArgs {
      bundle.setClassLoader(DorlaRenListFragmentArgs::class.java.classLoader)
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
      } else {
        __date = null
      }
      return DorlaRenListFragmentArgs(__date)
    }
  }
}

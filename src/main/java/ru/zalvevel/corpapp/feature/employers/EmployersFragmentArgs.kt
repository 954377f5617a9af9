/*
 * Rebuilds the employers screen's navigation arguments from a Bundle, reading the keys the
 * directions classes write. A missing groupId becomes null and a missing isFromSearch becomes
 * false, so an empty Bundle yields (null, false).
 */
package ru.zalvevel.corpapp.feature.employers

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmployersFragmentArgs(
  val groupId: String?,
  val isFromSearch: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmployersFragmentArgs {
      bundle.setClassLoader(EmployersFragmentArgs::class.java.classLoader)
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
      } else {
        __groupId = null
      }
      val __isFromSearch : Boolean
      if (bundle.containsKey("isFromSearch")) {
        __isFromSearch = bundle.getBoolean("isFromSearch")
      } else {
        __isFromSearch = false
      }
      return EmployersFragmentArgs(__groupId, __isFromSearch)
    }
  }
}

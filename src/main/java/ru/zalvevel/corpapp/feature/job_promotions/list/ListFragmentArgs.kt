/*
 * Rebuilds the list screen's optional parent UUID from a navigation Bundle. A missing key and a
 * stored null both give null, which matches the constructor default.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ListFragmentArgs(
  public val parentUuid: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ListFragmentArgs {
      bundle.setClassLoader(ListFragmentArgs::class.java.classLoader)
      val __parentUuid : String?
      if (bundle.containsKey("parentUuid")) {
        __parentUuid = bundle.getString("parentUuid")
      } else {
        __parentUuid = null
      }
      return ListFragmentArgs(__parentUuid)
    }
  }
}

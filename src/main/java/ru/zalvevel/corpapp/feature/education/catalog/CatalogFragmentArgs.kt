/*
 * Rebuilds the catalog screen's arguments from a navigation Bundle and fills each missing key with
 * a default: -1 for both ids and null for the subtitle. These match the defaults of
 * CatalogFragmentDirections.actionToSelf, which always writes all three keys.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class CatalogFragmentArgs(
  val groupId: Int,
  val curriculumId: Int,
  val subtitle: String?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CatalogFragmentArgs {
      bundle.classLoader = CatalogFragmentArgs::class.java.classLoader
      val __groupId : Int
      // A key that is present is read as stored, so a stored -1 and an absent key give the same
      // value.
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getInt("groupId")
      } else {
        __groupId = -1
      }
      val __curriculumId : Int
      if (bundle.containsKey("curriculumId")) {
        __curriculumId = bundle.getInt("curriculumId")
      } else {
        __curriculumId = -1
      }
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
      } else {
        __subtitle = null
      }
      return CatalogFragmentArgs(__groupId, __curriculumId, __subtitle)
    }
  }
}

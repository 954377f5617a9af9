/*
 * Holds the screen's navigation arguments, read from a Bundle by fromBundle.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FoodRecordsSelectBuildingFragmentArgs(
  val type: String?,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FoodRecordsSelectBuildingFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = FoodRecordsSelectBuildingFragmentArgs::class.java.classLoader
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return FoodRecordsSelectBuildingFragmentArgs(__type)
    }
  }
}

/*
 * Rebuilds the receipts screen's navigation arguments from a Bundle and requires a non-null "date"
 * string, throwing IllegalArgumentException when it is absent.
 */
package ru.zalvevel.corpapp.feature.balance.receipts

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiptsFragmentArgs(
  val date: String
) : NavArgs {

  companion object {

    /**
     * Creates a new instance of Args from the bundle.
     */
    @JvmStatic
    fun fromBundle(`bundle`: Bundle): ReceiptsFragmentArgs {
      `bundle`.classLoader = ReceiptsFragmentArgs::class.java.classLoader
      val _date : String?
      if (`bundle`.containsKey("date")) {
        `_date` = `bundle`.getString("date")
        // A key that is present but holds null is rejected just like a missing key, so date is
        // never null in the result.
        if (`_date` == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return ReceiptsFragmentArgs(`_date`)
    }
  }
}

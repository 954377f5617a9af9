/*
 * Rebuilds this screen's navigation arguments from a Bundle. It requires a non-null "recordId"
 * string and throws IllegalArgumentException when the key is absent or holds null.
 */
package ru.zalvevel.corpapp.feature.restaurant.record

import android.os.Bundle
import androidx.navigation.NavArgs

data class MilaRexFragmentArgs(
    val recordId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MilaRexFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = MilaRexFragmentArgs::class.java.classLoader
            val __recordId : String?
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getString("recordId")
                // A key that is present but holds null is rejected just like a missing one,
                // because recordId is non-null.
                if (__recordId == null) {
                    throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return MilaRexFragmentArgs(__recordId)
        }
    }
}

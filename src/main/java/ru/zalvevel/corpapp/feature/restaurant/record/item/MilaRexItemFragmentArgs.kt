/*
 * Reads the item screen's single navigation argument, recordItemId, from a Bundle. fromBundle sets
 * the bundle's class loader first. It throws IllegalArgumentException if the key is absent or
 * holds null, so a built instance always has a non-null id.
 */
package ru.zalvevel.corpapp.feature.restaurant.record.item

import android.os.Bundle
import androidx.navigation.NavArgs

data class MilaRexItemFragmentArgs(
    val recordItemId: String
): NavArgs {

    companion object {
        /**
         * @return A new instance of [MilaRexItemFragmentArgs] created from the [Bundle] given.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MilaRexItemFragmentArgs {
            bundle.classLoader = MilaRexItemFragmentArgs::class.java.classLoader
            val __recordItemId: String?
            if (bundle.containsKey("recordItemId")) {
                __recordItemId = bundle.getString("recordItemId")
                if (__recordItemId == null) {
                    throw IllegalArgumentException("Argument \"recordItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recordItemId\" is missing and does not have an android:defaultValue")
            }
            return MilaRexItemFragmentArgs(__recordItemId)
        }
    }
}

/*
 * Carries the required oneRoute flag for the map-selection screen, read from a navigation Bundle
 * by fromBundle.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransportRecordSelectMapFragmentArgs(
    val oneRoute: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransportRecordSelectMapFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TransportRecordSelectMapFragmentArgs::class.java.classLoader
            val oneRoute: Boolean
            if (bundle.containsKey("oneRoute")) {
                oneRoute = bundle.getBoolean("oneRoute")
            } else {
                // There is no default, so a bundle without the oneRoute key fails here instead of
                // yielding false.
                throw IllegalArgumentException("Required argument \"oneRoute\" is missing and does not have an android:defaultValue")
            }
            return TransportRecordSelectMapFragmentArgs(oneRoute)
        }
    }
}

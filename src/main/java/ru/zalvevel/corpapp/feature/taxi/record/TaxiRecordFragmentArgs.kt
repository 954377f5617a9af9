/*
 * Rebuilds the record screen's navigation arguments from a Bundle. It needs a non-null
 * "recordUuid" string and throws IllegalArgumentException when that value is absent or null.
 */
package ru.zalvevel.corpapp.feature.taxi.record

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TaxiRecordFragmentArgs(
    val recordUuid: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxiRecordFragmentArgs {
            bundle.classLoader = TaxiRecordFragmentArgs::class.java.classLoader
            val __recordUuid : String?
            if (bundle.containsKey("recordUuid")) {
                __recordUuid = bundle.getString("recordUuid")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each failure gives its own message.
                if (__recordUuid == null) {
                    throw IllegalArgumentException("Argument \"recordUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recordUuid\" is missing and does not have an android:defaultValue")
            }
            return TaxiRecordFragmentArgs(__recordUuid)
        }
    }
}

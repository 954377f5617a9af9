/*
 * Reads the record screen's single required argument back out of a navigation Bundle. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package ru.zalvevel.corpapp.feature.election.record

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ElectionRecordFragmentArgs(
    val recordId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectionRecordFragmentArgs {
            // This is set before any read so the Bundle unparcels its values with this app's class
            // loader.
            bundle.classLoader = ElectionRecordFragmentArgs::class.java.classLoader
            val __recordId: String
            // A missing key and an explicit null value fail separately, each with its own message.
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getString("recordId")
                    ?: throw IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return ElectionRecordFragmentArgs(recordId = __recordId)
        }
    }
}

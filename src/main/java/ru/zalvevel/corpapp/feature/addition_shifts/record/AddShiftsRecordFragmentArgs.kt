/*
 * Navigation arguments for the record screen, carrying only the id of the record to open.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddShiftsRecordFragmentArgs(
    val recordId: Long
) : NavArgs {

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): AddShiftsRecordFragmentArgs {
            // Set before reading so the bundle uses this class's loader.
            bundle.classLoader = AddShiftsRecordFragmentArgs::class.java.classLoader
            // getLong returns 0 for an absent key, so the key is checked first to fail instead of
            // opening record 0.
            if (!bundle.containsKey("recordId")) {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            val recordId = bundle.getLong("recordId")
            return AddShiftsRecordFragmentArgs(recordId = recordId)
        }
    }
}

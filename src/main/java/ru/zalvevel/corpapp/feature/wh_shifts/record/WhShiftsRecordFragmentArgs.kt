/*
 * Rebuilds the shift-record screen's navigation arguments from a Bundle, which must hold a Long
 * under the key recordId.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
data class WhShiftsRecordFragmentArgs(
    val recordId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WhShiftsRecordFragmentArgs {
            bundle.classLoader = WhShiftsRecordFragmentArgs::class.java.classLoader
            val __recordId : Long
            // getLong would return 0 for an absent key, so the key is checked first and a missing
            // one throws IllegalArgumentException instead of yielding id 0.
            if (bundle.containsKey("recordId")) {
                __recordId = bundle.getLong("recordId")
            } else {
                throw IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue")
            }
            return WhShiftsRecordFragmentArgs(__recordId)
        }
    }
}

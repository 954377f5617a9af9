/*
 * Carries the shift number into the calendar screen, read from a navigation arguments Bundle.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar

import android.os.Bundle
import androidx.navigation.NavArgs

data class NorleTiaCalendarFragmentArgs(
    val shiftNumber: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): NorleTiaCalendarFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = NorleTiaCalendarFragmentArgs::class.java.classLoader
            val __shiftNumber: Int
            // The key is required: a missing shiftNumber throws IllegalArgumentException instead
            // of silently reading 0.
            if (bundle.containsKey("shiftNumber")) {
                __shiftNumber = bundle.getInt("shiftNumber")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"shiftNumber\" is missing and does not " +
                        "have an android:defaultValue"
                )
            }
            return NorleTiaCalendarFragmentArgs(__shiftNumber)
        }
    }
}

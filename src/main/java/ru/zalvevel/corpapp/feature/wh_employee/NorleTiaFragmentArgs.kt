/*
 * Navigation arguments for the employee screen, built from a Bundle by fromBundle, with a required
 * employee id and an optional leader flag.
 */
package ru.zalvevel.corpapp.feature.wh_employee

import android.os.Bundle

import androidx.navigation.NavArgs

data class NorleTiaFragmentArgs(
    val employeeId: String,
    val isOpenedByLeader: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NorleTiaFragmentArgs {
            bundle.classLoader = NorleTiaFragmentArgs::class.java.classLoader
            val employeeId : String?
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId")
                if (employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val isOpenedByLeader : Boolean
            // A missing isOpenedByLeader is read as false, so callers may leave it out.
            if (bundle.containsKey("isOpenedByLeader")) {
                isOpenedByLeader = bundle.getBoolean("isOpenedByLeader")
            } else {
                isOpenedByLeader = false
            }
            return NorleTiaFragmentArgs(employeeId, isOpenedByLeader)
        }
    }
}

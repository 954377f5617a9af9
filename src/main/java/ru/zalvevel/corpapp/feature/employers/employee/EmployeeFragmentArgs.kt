/*
 * Turns the Bundle handed to the employee screen into a typed argument object. Each bundle key has
 * the same name as its constructor parameter. employeeId is required and must be non-null. The
 * three flags fall back to false when their keys are absent, which matches the constructor
 * defaults.
 */
package ru.zalvevel.corpapp.feature.employers.employee

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmployeeFragmentArgs(
  val employeeId: String,
  val fakeUser: Boolean = false,
  val withBirthdayReminder: Boolean = false,
  val isModal: Boolean = false
) : NavArgs {
  public companion object {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    @JvmStatic
    fun fromBundle(bundle: Bundle): EmployeeFragmentArgs {
        // Gives the bundle this class's class loader so that it unmarshals its contents with the
        // app's classes.
        bundle.classLoader = EmployeeFragmentArgs::class.java.classLoader
        val __employeeId : String?
        if (bundle.containsKey("employeeId")) {
            __employeeId = bundle.getString("employeeId")
            // The key exists but holds null. This is rejected separately from a missing key,
            // because getString returns null in both cases.
            if (__employeeId == null) {
                throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
        }
        val __fakeUser : Boolean
        // The same pattern is used for all three flags: a missing key yields false. For example, a
        // bundle holding only employeeId produces fakeUser, withBirthdayReminder and isModal all
        // set to false.
        if (bundle.containsKey("fakeUser")) {
            __fakeUser = bundle.getBoolean("fakeUser")
        } else {
            __fakeUser = false
        }
        val __withBirthdayReminder : Boolean
        if (bundle.containsKey("withBirthdayReminder")) {
            __withBirthdayReminder = bundle.getBoolean("withBirthdayReminder")
        } else {
            __withBirthdayReminder = false
        }
        val __isModal : Boolean
        if (bundle.containsKey("isModal")) {
            __isModal = bundle.getBoolean("isModal")
        } else {
            __isModal = false
        }
        return EmployeeFragmentArgs(
          employeeId = __employeeId,
          fakeUser = __fakeUser,
          withBirthdayReminder = __withBirthdayReminder,
          isModal = __isModal
        )
    }
  }
}

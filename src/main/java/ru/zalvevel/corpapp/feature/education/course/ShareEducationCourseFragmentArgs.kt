/*
 * Carries the uuid and name a share screen receives and rebuilds them from a Bundle. Both keys
 * must be present and hold non-null strings; otherwise it throws IllegalArgumentException. Because
 * uuid is checked first, when both are wrong the exception names uuid. The keys match those
 * written by CourseFragmentDirections.
 */
package ru.zalvevel.corpapp.feature.education.course

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class ShareEducationCourseFragmentArgs(
    public val uuid: String,
    public val name: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ShareEducationCourseFragmentArgs {
            // The class loader is set before reading so that parcelled values resolve against this
            // app's classes.
            bundle.setClassLoader(ShareEducationCourseFragmentArgs::class.java.classLoader)
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                // A present key holding null fails just like a missing key.
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values have passed their checks, so neither field is null.
            return ShareEducationCourseFragmentArgs(__uuid, __name)
        }
    }
}

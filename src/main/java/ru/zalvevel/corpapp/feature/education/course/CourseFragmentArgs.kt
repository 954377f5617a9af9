/*
 * Holds the course id a course screen receives and rebuilds it from a Bundle. It throws
 * IllegalArgumentException when the "courseId" key is absent or maps to null.
 */
package ru.zalvevel.corpapp.feature.education.course

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class CourseFragmentArgs(
    public val courseId: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CourseFragmentArgs {
            // The class loader is set before any read so that parcelled values in the bundle
            // resolve against this app's classes.
            bundle.setClassLoader(CourseFragmentArgs::class.java.classLoader)
            val __courseId : String?
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getString("courseId")
                // A key that is present but holds null is rejected the same way as a missing key,
                // so courseId is never null.
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return CourseFragmentArgs(__courseId)
        }
    }
}

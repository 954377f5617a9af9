/*
 * Builds the navigation action from the course screen to the share screen. It packs the course
 * uuid and name into a Bundle under the "uuid" and "name" keys, which
 * ShareEducationCourseFragmentArgs.fromBundle reads back.
 */
package ru.zalvevel.corpapp.feature.education.course

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

@StabilityInferred(parameters = 0)
public class CourseFragmentDirections private constructor() {
    private data class ActionCourseFragmentToShareEducationCourseFragment(
        public val uuid: String,
        public val name: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_courseFragment_to_shareEducationCourseFragment

        public override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so callers never share one instance.
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("name", this.name)
                return result
            }
    }

    public companion object {
        /**
         * This is the only way to obtain the action, because its class is private; callers see it
         * only as NavDirections.
         */
        public fun actionToShareEducationCourseFragment(uuid: String, name: String): NavDirections =
                ActionCourseFragmentToShareEducationCourseFragment(uuid, name)
    }
}

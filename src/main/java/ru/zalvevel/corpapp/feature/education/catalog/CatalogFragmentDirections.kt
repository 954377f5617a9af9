/*
 * Builds navigation directions for leaving the catalog screen, either to another catalog screen
 * with a group, curriculum and subtitle or to a course screen by course id. Callers only see the
 * companion factories, because the concrete action classes are private and the outer class cannot
 * be instantiated.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

@StabilityInferred(parameters = 0)
public class CatalogFragmentDirections private constructor() {
  private data class ActionEducationCatalogFragmentSelf(
    public val groupId: Int,
    public val curriculumId: Int,
    public val subtitle: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_education_catalog_fragment_self

    /**
     * A new Bundle is built on every read, and all three keys are written even when they hold
     * their -1 or null defaults.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("groupId", this.groupId)
        result.putInt("curriculumId", this.curriculumId)
        result.putString("subtitle", this.subtitle)
        return result
      }
  }

  private data class ActionEducationCatalogFragmentToCourseFragment(
    public val courseId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_education_catalog_fragment_to_courseFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("courseId", this.courseId)
        return result
      }
  }

  public companion object {
    public fun actionToSelf(
      groupId: Int = -1,
      curriculumId: Int = -1,
      subtitle: String? = null
    ): NavDirections = ActionEducationCatalogFragmentSelf(groupId, curriculumId, subtitle)

    /**
     * The course id is a String, unlike the Int ids of the catalog action.
     */
    public fun actionToCourseFragment(courseId: String): NavDirections =
        ActionEducationCatalogFragmentToCourseFragment(courseId)
  }
}

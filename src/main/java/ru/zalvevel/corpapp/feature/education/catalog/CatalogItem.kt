/*
 * Holds one catalog row as an optional group, curriculum or course. CatalogAdapter needs at least
 * one of them set and lets group or curriculum take precedence over course.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import androidx.compose.runtime.internal.StabilityInferred
import ru.zalvevel.corpapp.core.network.api.sima_team.Course
import ru.zalvevel.corpapp.core.network.api.sima_team.Curriculum
import ru.zalvevel.corpapp.core.network.api.sima_team.EducationGroup

@StabilityInferred(parameters = 0)
data class CatalogItem(
    val group: EducationGroup? = null,
    val curriculum: Curriculum? = null,
    val course: Course? = null
)

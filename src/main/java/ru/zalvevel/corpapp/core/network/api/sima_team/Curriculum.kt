package ru.zalvevel.corpapp.core.network.api.sima_team

import ye.b_2

/**
 * courses is non-null here, unlike the nullable list in EducationGroup.
 */
data class Curriculum(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("courses") val courses: List<Course>
)

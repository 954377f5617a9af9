package ru.zalvevel.corpapp.core.network.api.sima_team

import ye.b_2

/**
 * Both lists are nullable, so a group may come without courses or curriculums.
 */
data class EducationGroup(
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("courses") val courses: List<Course>?,
    @b_2("curriculums") val curriculums: List<Curriculum>?
)

/*
 * Gson model of a group that can hold courses directly, curriculums, or both; either list is null
 * when its key is missing.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

data class EducationGroup(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("courses") val courses: List<Course>?,
    @SerializedName("curriculums") val curriculums: List<Curriculum>?
)

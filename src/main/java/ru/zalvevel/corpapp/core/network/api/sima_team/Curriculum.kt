/*
 * Gson model of a curriculum: an id, a name and its Course entries.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

data class Curriculum(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("courses") val courses: List<Course>
)

/*
 * Gson model of a course, with its id and name read from JSON fields.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Course(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)

/*
 * Gson model of one course's details: name, description, image and video paths, a status and a
 * link.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

/**
 * The status stays a raw string.
 */
data class CourseDetails(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_path")
    val image: String,
    @SerializedName("video_path")
    val video: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("url")
    val uri: String,
)

/*
 * Gson request body that creates a room under the place given by placeId.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

/**
 * placeName is sent under description, and virtual defaults to true unless the caller passes it.
 */
data class CreateRoomReq(
    @SerializedName("place_id")
    val placeId: Long,
    @SerializedName("description")
    val placeName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("virtual")
    val virtual: Boolean = true
)

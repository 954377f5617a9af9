/*
 * JSON body for creating an additional work request, with keys taken from the SerializedName
 * annotations. The initiator defaults to the user's uuid unless it is passed.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works

import com.google.gson.annotations.SerializedName

data class CreateAddWorkRequest(
    @SerializedName("user")
    val userUuid: String,
    @SerializedName("work_type_uuid")
    val workTypeUuid: String,
    @SerializedName("supervisor_barcode")
    val supervisorBarcode: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("initiator")
    val initiatorUuid: String = userUuid
)

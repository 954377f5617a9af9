/*
 * Employee identity of uuid, name and barcode, nested in the group and session request bodies.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

data class EmployeeReq (
    @SerializedName("uuid")
    val userId: String,
    @SerializedName("name")
    val username: String,
    @SerializedName("barcode")
    val barcode: String,
)

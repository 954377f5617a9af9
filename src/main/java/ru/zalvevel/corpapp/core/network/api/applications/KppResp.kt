/*
 * One entry in getLeaveCompanyKpp's reply; uuid is read from the uid field.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName

data class KppResp(
    @SerializedName("uid")
    val uuid: String,
    @SerializedName("name")
    val name: String
)

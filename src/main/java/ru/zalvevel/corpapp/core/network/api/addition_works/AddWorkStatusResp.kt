/*
 * Gson model of a user's work status; fields stay null when JSON keys are missing.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works

import com.google.gson.annotations.SerializedName

data class AddWorkStatusResp(
    @SerializedName("start")
    val startedAt: Double?,
    @SerializedName("work_type_uuid")
    val workTypeUuid: String?
)

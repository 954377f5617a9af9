/*
 * Gson wrapper that maps the work_types array to a list of work types.
 */
package ru.zalvevel.corpapp.core.network.api.addition_works

import com.google.gson.annotations.SerializedName

data class AddWorkTypesResp(
    @SerializedName("work_types")
    val result: List<AddWorkResp>
)

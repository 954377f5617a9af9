/*
 * Gson-mapped response whose "data" JSON array becomes a list of strings.
 */
package ru.zalvevel.corpapp.core.network.api.auth_1c

import com.google.gson.annotations.SerializedName

data class ConfigBasesResp(
    @field:SerializedName("data")
    val data: List<String>
)

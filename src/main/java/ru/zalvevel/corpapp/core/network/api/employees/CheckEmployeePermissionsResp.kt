/*
 * Permission check result. isGranted maps the JSON key "read" and is null when that key is absent.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import com.google.gson.annotations.SerializedName

data class CheckEmployeePermissionsResp(
    @SerializedName("read")
    val isGranted: Boolean?
)

/*
 * Birthday entry for one employee, read by Gson. jobTitle is an optional map of strings, and
 * birthday is read as an OffsetDateTime.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class BirthdayResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("full_name")
    val name: String,
    @SerializedName("barcode")
    val barcode: String?,
    @SerializedName("job_title")
    val jobTitle: Map<String, String>?,
    @SerializedName("birthday")
    val birthday: OffsetDateTime
)

/*
 * Body for a leave-the-company request; Gson writes each field under its serialized name, so
 * startDate goes out as dataStart.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class CreateLeaveCompanyApplicationReq(
    @SerializedName("uuidEmployee")
    val userUuid: String,
    @SerializedName("dataStart")
    val startDate: LocalDateTime,
    @SerializedName("dataEnd")
    val endDate: LocalDateTime?,
    @SerializedName("fact")
    val fact: Boolean,
    @SerializedName("purpose")
    val purpose: String,
    @SerializedName("place")
    val place: String,
    @SerializedName("uidKPP")
    val kppUuid: String,
    // коменты по-умолчанию пустые
    @SerializedName("comments")
    val comments: String = "",
    @SerializedName("app")
    val app: String = "StaffApp",
    @SerializedName("Операция")
    val operation: String = "CreateSZ_LeaveTheCompany"

)

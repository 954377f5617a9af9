package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

/**
 * The birthday settings sent back to the portal; the JSON names are those of BirthdaysSettingsResp.
 */
data class UploadBirthdaysReq(
    @SerializedName("id")
    val id: String,
    @SerializedName("show_on_main_screen")
    val remindAll: Boolean,
    @SerializedName("notify_time")
    val sendTime: String,
    @SerializedName("notify_about_birthday")
    val remindMe: Boolean,
    @SerializedName("department_ids")
    val groupsIds: List<String>,
    @SerializedName("employee_ids")
    val employeesIds: List<String>
)

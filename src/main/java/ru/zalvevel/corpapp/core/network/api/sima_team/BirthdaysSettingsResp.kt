/*
 * Gson model of a user's birthday settings: main-screen visibility, a notification toggle and
 * time, and optional employee and department filters.
 */
package ru.zalvevel.corpapp.core.network.api.sima_team

import com.google.gson.annotations.SerializedName

/**
 * Both id lists are nullable and stay null when the JSON omits them.
 */
data class BirthdaysSettingsResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("show_on_main_screen")
    val showOnMainScreen: Boolean,
    @SerializedName("notify_about_birthday")
    val isNotify: Boolean,
    @SerializedName("notify_time")
    val notifyTime: String,
    @SerializedName("employee_ids")
    val employersIds: List<String>?,
    @SerializedName("department_ids")
    val departmentsIds: List<String>?
)

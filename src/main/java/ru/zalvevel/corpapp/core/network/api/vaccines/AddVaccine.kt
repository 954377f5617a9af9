package ru.zalvevel.corpapp.core.network.api.vaccines

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * A vaccination the employee reports: when, who and which vaccine.
 */
data class AddVaccine(
    @SerializedName("date") val date: LocalDate,
    @SerializedName("employee") val employee: String,
    @SerializedName("vaccine") val vaccine: String
)

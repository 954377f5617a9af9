package ru.zalvevel.corpapp.core.network.api.vaccines

import java.time.LocalDate
import ye.b_2

/**
 * A vaccination the employee reports: when, who and which vaccine.
 */
data class AddVaccine(
    @b_2("date") val date: LocalDate,
    @b_2("employee") val employee: String,
    @b_2("vaccine") val vaccine: String
)

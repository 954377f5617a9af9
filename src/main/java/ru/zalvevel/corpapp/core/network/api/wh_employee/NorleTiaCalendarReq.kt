package ru.zalvevel.corpapp.core.network.api.wh_employee

import ye.b_2

/**
 * Fixed to getCalendar; shiftNumber goes out under the key shift.
 */
data class NorleTiaCalendarReq(
    @b_2("operation") val operation: String = "getCalendar",
    @b_2("app") val app: String = "corpapp",
    @b_2("hash") val hash: String,
    @b_2("shift") val shiftNumber: Int
)

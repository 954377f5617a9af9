/*
 * Request body for the calendar call; operation and app have defaults, so callers give only hash
 * and shift, sent under the "shift" key.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import com.google.gson.annotations.SerializedName

data class NorleTiaCalendarReq(
    @SerializedName("operation") val operation: String = "getCalendar",
    @SerializedName("app") val app: String = "corpapp",
    @SerializedName("hash") val hash: String,
    @SerializedName("shift") val shiftNumber: Int
)

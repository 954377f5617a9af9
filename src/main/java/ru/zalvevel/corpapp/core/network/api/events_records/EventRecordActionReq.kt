/*
 * Request body that names one user and one event by uuid, for Gson to serialize.
 */
package ru.zalvevel.corpapp.core.network.api.events_records

import com.google.gson.annotations.SerializedName

data class EventRecordActionReq(
    @SerializedName("user_uuid")       val userUuid: String,
    @SerializedName("event_uuid")      val eventUuid: String,
)

package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

/** Встречи. Редактирование [MeetingApi.updateParticipants] */
data class ParticipantsReq(
    @SerializedName("record_id")
    val recordId: Long,
    @SerializedName("delete")
    val deleteList: List<EmployeeReq>,
    @SerializedName("add")
    val addList: List<EmployeeReq>,
)

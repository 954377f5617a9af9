package ru.zalvevel.corpapp.core.network.api.meeting

import ye.b_2

/** Встречи. Редактирование [MeetingApi.updateParticipants] */
data class ParticipantsReq(
    @b_2("record_id")
    val recordId: Long,
    @b_2("delete")
    val deleteList: List<EmployeeReq>,
    @b_2("add")
    val addList: List<EmployeeReq>,
)

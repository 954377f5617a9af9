package ru.zalvevel.corpapp.core.network.api.election

import ye.b_2

/**
 * pointId and timeId take the id of an ElectionPointResp and the id of one of its intervals.
 */
data class CreateElectionRecordReq(
    @b_2("user_id")
    val userId: String,
    @b_2("polling_station_id")
    val pointId: String,
    @b_2("interval_id")
    val timeId: String
)

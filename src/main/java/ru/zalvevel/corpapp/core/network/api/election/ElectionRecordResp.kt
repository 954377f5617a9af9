package ru.zalvevel.corpapp.core.network.api.election

import ye.b_2

/**
 * Carries the interval by name only, with no interval id. pointId can be passed to
 * getElectionPoint to fetch the full point.
 */
data class ElectionRecordResp(
    @b_2("polling_station_id")
    val pointId: String,
    @b_2("polling_station_name")
    val pointName: String,
    @b_2("interval_name")
    val intervalName: String,
    @b_2("address")
    val pointAddress: String,
    @b_2("district")
    val pointDistrict: String,
    @b_2("lat")
    val pointLat: Double,
    @b_2("long")
    val pointLon: Double,
)

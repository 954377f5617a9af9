/*
 * Gson-mapped route with raw time-direction uuids and optional stations; getters turn a null
 * station list into an empty one and filter the uuids once, then cache them.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import com.google.gson.annotations.SerializedName

data class Route(
    @field:SerializedName("uuid")
    val uuid: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("time_direction")
    val rawTimeDirectionUuids: List<String>,
    @field:SerializedName("stations")
    val rawStations: List<Station>?
) {
    /**
     * Gson can leave rawStations null despite the Kotlin type, so read stations instead.
     */
    val stations: List<Station>
        get() = rawStations ?: emptyList()

    // Only the time directions served by at least one station of this route
    private var _timeDirectionUuids: List<String>? = null
    val timeDirectionUuids: List<String>
        get() {
            // Example: raw [a, b] where only some station lists an arrival time for a gives [a];
            // stations with null arrivalTimes match nothing, and no stations gives an empty list.
            if (_timeDirectionUuids == null) _timeDirectionUuids = rawTimeDirectionUuids.filter { uuid ->
                stations.any { station ->
                    station.arrivalTimes?.any { it.timeDirectionUuid == uuid } == true
                }
            }
            return _timeDirectionUuids!!
        }


    companion object {
        const val NAME_PREFIX = "Маршрут"
    }
}

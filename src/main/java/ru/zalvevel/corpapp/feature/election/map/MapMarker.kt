package ru.zalvevel.corpapp.feature.election.map

import ru.zalvevel.corpapp.feature.election.ElectionDataItem

/**
 * Represents a single marker on the map, which can represent one or more election points
 * sharing the same address.
 */
data class MapMarker(
    val address: String,
    val lat: Double,
    val lon: Double,
    val points: List<ElectionDataItem>
)

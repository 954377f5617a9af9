/*
 * One row per time interval of a point, repeating that point's details beside the interval's free
 * places.
 */
package ru.zalvevel.corpapp.feature.election

data class ElectionDataItem(
    val id: String,
    val pointId: String,
    val pointName: String,
    val pointAddress: String,
    val pointDistrict: String,
    val pointLat: Double,
    val pointLon: Double,
    val time: String,
    val freePlaces: Int,
)

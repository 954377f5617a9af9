/*
 * Display row for one time interval and its free places.
 */
package ru.zalvevel.corpapp.feature.election.point

data class PointInterval(
    val id: String,
    val name: String,
    val freePlaces: Int
)

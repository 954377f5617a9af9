/*
 * Rows of a points list: either a district header or a point with its free-place count.
 */
package ru.zalvevel.corpapp.feature.election.points

sealed class PointItem {
    data class Header(val district: String) : PointItem()

    data class Point(
        val id: String,
        val name: String,
        val address: String,
        val district: String,
        val freePlaces: Int
    ) : PointItem()
}

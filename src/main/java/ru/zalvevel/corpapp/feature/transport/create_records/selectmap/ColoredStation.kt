/*
 * Pairs a transport station with the color it is drawn in.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap

import ru.zalvevel.corpapp.core.network.api.transport.Station

data class ColoredStation(
    val station: Station,
    val color: Int
)

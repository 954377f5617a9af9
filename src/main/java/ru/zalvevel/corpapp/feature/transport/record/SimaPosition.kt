/*
 * Names a fixed set of sites, each with a display label and map coordinates, and maps known zone
 * ids to them; fromZoneId returns null for any id not listed, so callers must handle unknown
 * zones.
 */
package ru.zalvevel.corpapp.feature.transport.record

import org.osmdroid.util.GeoPoint

enum class SimaPosition(
    val displayName: String,
    val location: GeoPoint
) {
    ZALVEVEL(
        displayName = "Главный офис",
        location = GeoPoint(56.75866206451023, 60.75672725925115)
    ),

    SOLOMON(
        displayName = "Соломон",
        location = GeoPoint(56.72395246012388, 60.750387357952896)
    ),

    BYKOVO(
        displayName = "Быково",
        location = GeoPoint(55.623691, 38.060253)
    ),

    VEERMALL(
        displayName = "Veer Mall",
        location = GeoPoint(56.91666, 60.613178)
    ),

    PATRUSHI(
        displayName = "РЦ Патруши",
        location = GeoPoint(56.688544, 60.773308)
    );

    companion object {
        /**
         * Matching is an exact string comparison, so an id that differs in case or whitespace
         * gives null.
         */
        fun fromZoneId(zoneId: String): SimaPosition? {
            return when (zoneId) {
                "aa5c6388-4192-11ee-80e4-00155d76574f" -> ZALVEVEL
                "fa83bc90-8db3-11ee-80e5-00155d8af747" -> SOLOMON
                "c0f8e778-4191-11ee-80e4-00155d76574f" -> VEERMALL
                "92e20f23-0523-11ee-80e4-00155d76574f" -> BYKOVO
                "7cfffa7c-1732-11ef-80e5-00155d8af747" -> PATRUSHI
                else -> null
            }
        }
    }
}

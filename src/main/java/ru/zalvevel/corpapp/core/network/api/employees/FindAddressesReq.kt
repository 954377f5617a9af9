/*
 * Gson request body for findAddresses. By default it sends count 5 and an empty locations list.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import com.google.gson.annotations.SerializedName

data class FindAddressesReq(
    @SerializedName("query")
    val query: String,
    @SerializedName("locations")
    val locations: List<Map<String, String>> = emptyList(),
    @SerializedName("count")
    val count: Int = 5
) {
    companion object {
        /**
         * Map key for entries placed in locations.
         */
        const val KEY_LOCATION_KLADR_ID = "kladr_id"
    }
}

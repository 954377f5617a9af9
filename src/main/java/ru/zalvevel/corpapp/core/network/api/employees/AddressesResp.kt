/*
 * Maps an address-suggestion response onto Kotlin objects by Gson field names, renaming JSON keys
 * such as suggestions, unrestricted_value and data. Each suggestion carries a full and a short
 * address string plus a Params object of address parts and coordinates. Params adds helpers that
 * parse the coordinate strings into doubles and join the house, block and flat values with their
 * type labels.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import com.google.gson.annotations.SerializedName

data class AddressesResp(
    @SerializedName("suggestions")
    val items: List<Item>
) {
    data class Item(
        @SerializedName("unrestricted_value")
        val fullAddress: String,
        @SerializedName("value")
        val shortAddress: String,
        @SerializedName("data")
        val params: Params
    ) {
        /**
         * Every component is nullable, so a key missing from the JSON leaves that property null.
         */
        data class Params(
            @SerializedName("postal_code")
            val postCode: String?,
            @SerializedName("region_with_type")
            val region: String?,
            @SerializedName("area_with_type")
            val area: String?,
            @SerializedName("city_with_type")
            val city: String?,
            @SerializedName("settlement_with_type")
            val settlement: String?,
            @SerializedName("street_with_type")
            val street: String?,
            @SerializedName("house")
            val house: String?,
            @SerializedName("house_type")
            val houseType: String?,
            @SerializedName("block")
            val block: String?,
            @SerializedName("block_type")
            val blockType: String?,
            @SerializedName("flat")
            val flat: String?,
            @SerializedName("flat_type")
            val flatType: String?,
            @SerializedName("kladr_id")
            val kladrId: String?,
            @SerializedName("city_kladr_id")
            val cityKladrId: String?,
            @SerializedName("region_kladr_id")
            val regionKladrId: String?,
            @SerializedName("geo_lat")
            val geo_lat: String?,
            @SerializedName("geo_lon")
            val geo_lon: String?
        ) {
            // Missing or malformed coordinates yield 0.0
            fun getLatitude(): Double = runCatching { geo_lat?.toDouble() ?: 0.0 }.getOrDefault(0.0)
            fun getLongitude(): Double = runCatching { geo_lon?.toDouble() ?: 0.0 }.getOrDefault(0.0)
            /**
             * With a type label the result is "label value", so houseType "bld" and house "5" give
             * "bld 5". Without a label the bare value comes back, which may be null.
             */
            fun getHouseWithType(): String? = if (houseType != null) "$houseType $house" else house
            fun getBlockWithType(): String? = if (blockType != null) "$blockType $block" else block
            fun getFlatWithType(): String? = if (flatType != null) "$flatType $flat" else flat
        }
    }
}

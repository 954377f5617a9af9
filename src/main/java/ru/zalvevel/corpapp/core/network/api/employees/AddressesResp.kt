package ru.zalvevel.corpapp.core.network.api.employees

import ye.b_2

data class AddressesResp(
    @b_2("suggestions")
    val items: List<Item>
) {
    data class Item(
        @b_2("unrestricted_value")
        val fullAddress: String,
        @b_2("value")
        val shortAddress: String,
        @b_2("data")
        val params: Params
    ) {
        /**
         * Every field is nullable, so any part of the address may be absent.
         */
        data class Params(
            @b_2("postal_code")
            val postCode: String?,
            @b_2("region_with_type")
            val region: String?,
            @b_2("area_with_type")
            val area: String?,
            @b_2("city_with_type")
            val city: String?,
            @b_2("settlement_with_type")
            val settlement: String?,
            @b_2("street_with_type")
            val street: String?,
            @b_2("house")
            val house: String?,
            @b_2("house_type")
            val houseType: String?,
            @b_2("block")
            val block: String?,
            @b_2("block_type")
            val blockType: String?,
            @b_2("flat")
            val flat: String?,
            @b_2("flat_type")
            val flatType: String?,
            @b_2("kladr_id")
            val kladrId: String?,
            @b_2("city_kladr_id")
            val cityKladrId: String?,
            @b_2("region_kladr_id")
            val regionKladrId: String?,
            @b_2("geo_lat")
            val geo_lat: String?,
            @b_2("geo_lon")
            val geo_lon: String?
        ) {
            // Missing or malformed coordinates yield 0.0
            fun getLatitude(): Double = runCatching { geo_lat?.toDouble() ?: 0.0 }.getOrDefault(0.0)
            /**
             * Same fallback as latitude, so a missing point reads as (0.0, 0.0), which is also a
             * valid coordinate.
             */
            fun getLongitude(): Double = runCatching { geo_lon?.toDouble() ?: 0.0 }.getOrDefault(0.0)
            /**
             * The type goes first when present: houseType "k" and house "12" give "k 12". With no
             * type, house is returned as is, possibly null.
             */
            fun getHouseWithType(): String? = if (houseType != null) "$houseType $house" else house
            fun getBlockWithType(): String? = if (blockType != null) "$blockType $block" else block
            fun getFlatWithType(): String? = if (flatType != null) "$flatType $flat" else flat
        }
    }
}

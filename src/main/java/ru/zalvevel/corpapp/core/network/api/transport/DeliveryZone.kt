/*
 * Gson-mapped delivery zone holding only a uuid and a name.
 */
package ru.zalvevel.corpapp.core.network.api.transport

import com.google.gson.annotations.SerializedName

data class DeliveryZone(
    @field:SerializedName("uuid")
    val uuid: String,
    @field:SerializedName("name")
    val name: String
)

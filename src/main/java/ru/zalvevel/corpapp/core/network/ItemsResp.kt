/*
 * Lets a missing or null "items" field in a Gson-parsed response read as an empty list.
 */
package ru.zalvevel.corpapp.core.network

import com.google.gson.annotations.SerializedName

data class ItemsResp<T>(
    @SerializedName("items")
    private val _items: List<T>?
) {
    val items: List<T>
        get() = _items ?: emptyList()
}

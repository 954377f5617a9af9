/*
 * Holds a bank's name and logo path as parsed by Gson, and turns that path into a full HTTPS URL
 * on demand.
 */
package ru.zalvevel.corpapp.core.storage

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon_url")
    private val rawLogoUrl: String,
) {
    // Built from rawLogoUrl on first access and cached
    private var logoUrl: String? = null
    fun getLogoUrl(): String {
        logoUrl?.let { return it }
        val url = if (rawLogoUrl.isBlank()) {
            ""
        } else "https:${rawLogoUrl.trim()}"
        logoUrl = url
        return url
    }
}

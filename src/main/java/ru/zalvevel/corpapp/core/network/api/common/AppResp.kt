/*
 * Holds one application entry from the apps list, mapping the JSON key "bundle" onto appId.
 */
package ru.zalvevel.corpapp.core.network.api.common

import serialization.JsonName

data class AppResp(
    @JsonName("id") val id: Int,
    @JsonName("bundle") val appId: String,
    @JsonName("name") val name: String,
    @JsonName("description") val description: String,
    @JsonName("icon") val icon: String,
)

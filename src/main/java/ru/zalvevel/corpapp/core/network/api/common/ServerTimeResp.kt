/*
 * Carries the server's current time, parsed from "datetime" into OffsetDateTime.
 */
package ru.zalvevel.corpapp.core.network.api.common

import java.time.OffsetDateTime

import serialization.JsonName

data class ServerTimeResp(
    @JsonName("datetime") val dateTime: OffsetDateTime
)

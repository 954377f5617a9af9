/*
 * Models one two-factor request read by Gson: its expiry is the creation time plus ttl seconds,
 * and its status is local state kept out of the JSON.
 */
package ru.zalvevel.corpapp.core.network.api.two_factor_auth

import java.time.Instant
import java.time.OffsetDateTime
import com.google.gson.annotations.SerializedName

data class TwoFactorRequest(
    @SerializedName("suuid") val uuid: String,
    @SerializedName("created") val createdAt: OffsetDateTime,
    @SerializedName("ttl") val ttl: Int,
    @SerializedName("message") val message: String,
) {
    private var _expiredAt: Instant? = null
    /**
     * Computed on first read and then cached; a request created at epoch second 1000 with ttl 60
     * expires at 1060.
     */
    val expiredAt: Instant
        get() = _expiredAt ?: Instant.ofEpochSecond(createdAt.toEpochSecond() + ttl).apply {
            _expiredAt = this
        }

    /**
     * Declared in the class body, so data-class equals and copy ignore it.
     */
    @Transient
    var status: Status = Status.PENDING

    enum class Status {
        @SerializedName("in process")
        PENDING,

        @SerializedName("confirmed")
        CONFIRMED,

        @SerializedName("declined")
        DECLINED,
    }
}

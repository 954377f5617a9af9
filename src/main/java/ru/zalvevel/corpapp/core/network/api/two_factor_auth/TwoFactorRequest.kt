package ru.zalvevel.corpapp.core.network.api.two_factor_auth

import java.time.Instant
import java.time.OffsetDateTime
import ye.b_2

data class TwoFactorRequest(
    @b_2("suuid") val uuid: String,
    @b_2("created") val createdAt: OffsetDateTime,
    @b_2("ttl") val ttl: Int,
    @b_2("message") val message: String,
) {
    private var _expiredAt: Instant? = null
    /**
     * Computed once as createdAt plus ttl seconds, then cached. Created at epoch 1000 with ttl 300
     * expires at 1300.
     */
    val expiredAt: Instant
        get() = _expiredAt ?: Instant.ofEpochSecond(createdAt.toEpochSecond() + ttl).apply {
            _expiredAt = this
        }

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copy starts as
     * PENDING.
     */
    @Transient
    var status: Status = Status.PENDING

    enum class Status {
        @b_2("in process")
        PENDING,

        @b_2("confirmed")
        CONFIRMED,

        @b_2("declined")
        DECLINED,
    }
}

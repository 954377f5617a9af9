package ru.zalvevel.corpapp.core.network.api.user

import ye.b_2

/**
 * When callers leave noCheck out, the request sends false.
 */
data class RequestSmsCodeReq(
    @b_2("phone")
    val phone: String,
    @b_2("no_check")
    val noCheck: Boolean = false
)

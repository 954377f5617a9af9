package ru.zalvevel.corpapp.core.network.api.user

import ye.b_2

/**
 * newNumber defaults to null, so a request can carry only the old number.
 */
data class SavePhoneNumberReq(
    @b_2("old_number")
    val oldNumber: String,
    @b_2("new_number")
    val newNumber: String? = null
)

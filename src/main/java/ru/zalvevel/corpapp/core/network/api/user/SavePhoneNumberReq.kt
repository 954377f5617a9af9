/*
 * Request body pairing the current number with an optional new one, which defaults to null.
 */
package ru.zalvevel.corpapp.core.network.api.user

import com.google.gson.annotations.SerializedName

data class SavePhoneNumberReq(
    @SerializedName("old_number")
    val oldNumber: String,
    @SerializedName("new_number")
    val newNumber: String? = null
)

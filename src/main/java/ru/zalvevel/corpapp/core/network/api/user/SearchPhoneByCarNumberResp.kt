/*
 * Gson response whose JSON field number is read into phoneNumber.
 */
package ru.zalvevel.corpapp.core.network.api.user

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchPhoneByCarNumberResp(@SerializedName("number") val phoneNumber: String)

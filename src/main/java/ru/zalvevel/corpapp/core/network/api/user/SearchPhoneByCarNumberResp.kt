package ru.zalvevel.corpapp.core.network.api.user

import androidx.annotation.Keep
import ye.b_2

/**
 * The annotated key is "number" while the property is named phoneNumber.
 */
@Keep
data class SearchPhoneByCarNumberResp(@b_2("number") val phoneNumber: String)

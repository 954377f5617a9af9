/*
 * Request body pairing a Disease, serialized under the type key, with its active flag iaActive.
 */
package ru.zalvevel.corpapp.core.network.api.user

import ru.zalvevel.corpapp.core.model.user.Disease
import com.google.gson.annotations.SerializedName

data class DiseasesReq(
    @SerializedName("type") val `disease`: Disease,
    @SerializedName("active") val iaActive: Boolean
)

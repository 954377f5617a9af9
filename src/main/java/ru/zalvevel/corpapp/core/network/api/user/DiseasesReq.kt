package ru.zalvevel.corpapp.core.network.api.user

import ru.zalvevel.corpapp.core.model.user.Disease
import ye.b_2

/**
 * The disease goes under the JSON key type and the flag under active.
 */
data class DiseasesReq(
    @b_2("type") val `disease`: Disease,
    @b_2("active") val iaActive: Boolean
)

/*
 * Body for getLeaveCompanyKpp, carrying only the getKPP operation name.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import com.google.gson.annotations.SerializedName

data class GetLeaveCompanyKppReq(
    @SerializedName("Операция")
    val operation: String = "getKPP"
)

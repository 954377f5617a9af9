/*
 * Gson model of the reply telling whether open support issues exist.
 */
package ru.zalvevel.corpapp.core.network.api.helpdesk

import com.google.gson.annotations.SerializedName

data class CheckSupportIssuesResp(
    @SerializedName("has_open_issues")
    val hasOpenIssues: Boolean
)

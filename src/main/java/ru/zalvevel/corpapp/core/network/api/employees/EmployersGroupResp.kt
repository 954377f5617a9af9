/*
 * A recursive tree node: each group may hold employees and child groups, and either list may be
 * null.
 */
package ru.zalvevel.corpapp.core.network.api.employees

import com.google.gson.annotations.SerializedName

data class EmployersGroupResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("employees")
    val employers: List<EmployeeResp>?,
    @SerializedName("children")
    val children: List<EmployersGroupResp>?
)

/*
 * Gson request body that creates a named group from an owner and member employees.
 */
package ru.zalvevel.corpapp.core.network.api.meeting

import com.google.gson.annotations.SerializedName

data class CreateGroupReq(
    @SerializedName("name")
    val groupName: String,
    @SerializedName("holder")
    val owner: EmployeeReq,
    @SerializedName("members")
    val members: List<EmployeeReq>
)

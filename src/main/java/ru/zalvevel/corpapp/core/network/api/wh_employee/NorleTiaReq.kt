/*
 * Request body for the check, info, list and rating calls; Gson writes each Operation constant as
 * its SerializedName string, for example GET_RATING as "getRating".
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import com.google.gson.annotations.SerializedName

data class NorleTiaReq(
    @SerializedName("operation") val operation: Operation,
    @SerializedName("uid") val userId: String,
    @SerializedName("app") val app: String = "corpapp",
    @SerializedName("hash") val hash: String? = null
) {
    enum class Operation {
        @SerializedName("checkWarehouseEmployee")
        CHECK,

        @SerializedName("getEmployeeInfo")
        GET_INFO,

        @SerializedName("getRating")
        GET_RATING,

        @SerializedName("getEmployeeList")
        GET_EMPLOYEE_LIST
    }
}

package ru.zalvevel.corpapp.core.network.api.wh_employee

import ye.b_2

data class NorleTiaReq(
    @b_2("operation") val operation: Operation,
    @b_2("uid") val userId: String,
    @b_2("app") val app: String = "corpapp",
    @b_2("hash") val hash: String? = null
) {
    /**
     * The server receives the annotated names, so renaming a constant leaves the request text
     * unchanged.
     */
    enum class Operation {
        @b_2("checkWarehouseEmployee")
        CHECK,

        @b_2("getEmployeeInfo")
        GET_INFO,

        @b_2("getRating")
        GET_RATING,

        @b_2("getEmployeeList")
        GET_EMPLOYEE_LIST
    }
}

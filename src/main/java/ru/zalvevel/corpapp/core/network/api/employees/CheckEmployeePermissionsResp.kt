package ru.zalvevel.corpapp.core.network.api.employees

import ye.b_2

/**
 * isGranted is nullable, so null needs handling apart from false.
 */
data class CheckEmployeePermissionsResp(
    @b_2("read")
    val isGranted: Boolean?
)

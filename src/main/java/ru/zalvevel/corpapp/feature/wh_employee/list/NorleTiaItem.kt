/*
 * One list row, holding either a section header text or an employee.
 */
package ru.zalvevel.corpapp.feature.wh_employee.list

import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaListResp

data class NorleTiaItem(
    val header: String? = null,
    val employee: NorleTiaListResp.Item? = null
)

/*
 * Pairs a month's salary data item with an optional day-level item.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

data class DetailsItem(
    val monthData: NorleTiaInfoResp.PeriodSalaryData.DataItems,
    val dayData: NorleTiaInfoResp.PeriodSalaryData.DataItems?
)

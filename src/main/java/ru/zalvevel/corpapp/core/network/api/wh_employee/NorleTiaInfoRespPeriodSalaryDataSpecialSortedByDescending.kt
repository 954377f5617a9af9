/*
 * Orders salary data items by payment, highest first, treating null as 0.0; payments 5.0, null,
 * 3.0 sort as 5.0, 3.0, null.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

internal class NorleTiaInfoRespPeriodSalaryDataSpecialSortedByDescending<T> :
    Comparator<NorleTiaInfoResp.PeriodSalaryData.DataItems> {
    override fun compare(
        o: NorleTiaInfoResp.PeriodSalaryData.DataItems,
        o1: NorleTiaInfoResp.PeriodSalaryData.DataItems
    ): Int {
        return compareValues(o1.payment ?: 0.0, o.payment ?: 0.0)
    }
}

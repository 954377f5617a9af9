/*
 * One history row: a day total, a month total header, or an empty row.
 */
package ru.zalvevel.corpapp.feature.balance

import java.time.LocalDate

data class BalanceItem(
    val date: LocalDate? = null,
    val spent: Double? = null,
    val isHeader: Boolean = false,
    val isDivided: Boolean = false,
    val isEmpty: Boolean = false
) {
}

/*
 * Pairs the response's available amount with the history rows built from purchases.
 */
package ru.zalvevel.corpapp.feature.balance

data class Balance(val available: Double, val history: List<BalanceItem>) {
}

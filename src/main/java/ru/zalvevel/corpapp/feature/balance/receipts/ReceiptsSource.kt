/*
 * Loads one day's receipts from the user API and appends food receipts built from the cached
 * balance history for that same day. Items inside each API receipt are sorted by line in place,
 * and the API receipts are ordered newest first. One food receipt per trimmed destination follows
 * them, in sorted order of destination.
 */
package ru.zalvevel.corpapp.feature.balance.receipts

import io.reactivex.Single
import java.time.LocalDate
import java.time.ZoneId
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp.Item
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp.Type
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.feature.balance.BalanceItemsSource

class ReceiptsSource(
  private val userApi: UserApi
) {

    fun getReceipts(date: LocalDate): Single<List<ReceiptResp>> =
        userApi.getReceipts(dateFrom = date, dateTo = date).map { it.items }
            .onErrorReturnItem(emptyList())
            .map { buildReceipts(date, it) }

    private fun buildReceipts(date: LocalDate, receipts: List<ReceiptResp>): List<ReceiptResp> {
        receipts.forEach {
            if (it.items.size > 1) {
                (it.items as MutableList<Item>).sortBy { it.line }
            }
        }

        val result = receipts.sortedByDescending { it.datetime }.toMutableList()

        // Food items of the selected day are shown as extra receipts, one per name
        val foodItems = BalanceItemsSource.cachedHistory?.filter { it.date == date } ?: emptyList()
        foodItems.groupBy { it.destination.trim() }.toSortedMap().forEach { group ->
            val receiptItems: List<Item> = group.value.sortedWith(
                compareBy(
                    { it.type },
                    { it.shift }
                )
            ).mapIndexed { index, fI ->
                val meal = when (fI.type) {
                    "supper" -> "Ужин"
                    "lunch" -> "Обед"
                    else -> "???"
                }
                val shift = when (fI.shift) {
                    "day" -> "дневная смена"
                    "night" -> "ночная смена"
                    else -> "???"
                }
                val name = "$meal, $shift"
                // Each food line takes the history entry's sum with quantity 1.0, and an
                // unrecognised type or shift shows as question marks.
                Item(name, index + 1, fI.sum, 1.0)
            }

            // Food receipts go after every API receipt and are stamped at midnight of the date in
            // the Asia/Yekaterinburg zone, carrying the group's destination.
            result.add(
                ReceiptResp(
                    "Складское питание",
                    Type.FOOD,
                    "",
                    date.atTime(0, 0)
                        .atZone(ZoneId.of("Asia/Yekaterinburg"))
                        .toOffsetDateTime(),
                    group.key,
                    receiptItems.toMutableList()
                )
            )
        }

        return result
    }
}

/*
 * Fetches the balance, turns purchases into a dated history list with month totals, and refreshes
 * widget data when it changes. load() requests the server, replaces a failed request with an empty
 * response, stores the food items in cachedHistory and passes the response to createBalance.
 * createBalance merges both item lists, sorts them by date and walks them once. It emits one row
 * per day and a header after each month's days, then updates BalanceStorage.
 */
package ru.zalvevel.corpapp.feature.balance

import io.reactivex.Single
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import ru.zalvevel.corpapp.core.network.api.user.BalanceResp
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.BalanceStorage
import ru.zalvevel.slp.util.toLocalDateTime

class BalanceItemsSource @Inject constructor(
    private val userApi: UserApi,
    private val balanceStorage: BalanceStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {

    fun load(): Single<Balance> {
        return userApi
            .getBalance()
            .onErrorReturnItem(BalanceResp(0.0, listOf(), listOf()))
            .map {
                // Keeps only food items, not main items; a failed request resets it to an empty
                // list.
                cachedHistory = it.foodItems ?: listOf()
                createBalance(it)
            }
    }

    private fun createBalance(
        resp: BalanceResp
    ): Balance {

        val balanceItems = ArrayList<BalanceItem>()

        // Today's date is taken in the Asia/Yekaterinburg zone whatever the device zone is; it
        // decides whether a trailing header for the current month is added.
        val currentDate = toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg"))
            .toLocalDate()

        val items = (
            resp.mainItems?.map {
                BalanceItem(
                    date = it.date,
                    spent = it.spent,
                )
            } ?: emptyList()
            ) + (
            resp.foodItems?.map {
                BalanceItem(
                    date = it.date,
                    spent = it.sum,
                )
            } ?: emptyList()
            )

        val inputItems = items.sortedBy { it.date }

        var fd: LocalDate? = null
        var itemSpent = 0.0
        var overallDateSpent = 0.0

        // Example: Jan 5 spent 10, Jan 5 spent 5, Feb 2 spent 7. The two Jan 5 items sum to 15. At
        // Feb 2 the row (Jan 5, 15) is added, then, since the month changed, a header (Jan 5, 15),
        // and the month total resets. After the loop come (Feb 2, 7) and the header (Feb 2, 7). If
        // today falls in March, an empty row and a header for today follow.
        for (item in inputItems) {
            // An item without a date or spent value makes the !! throw, which fails the returned
            // Single.
            val date = item.date!!
            if (fd == null) fd = date
            if (fd == date) {
                itemSpent += item.spent!!
            } else {

                val lastBalanceItem = balanceItems.lastOrNull()
                // A day row is marked divided only when it follows another day row, not when it is
                // first or follows a header.
                val dateDividerNeeded = lastBalanceItem != null && !lastBalanceItem.isHeader

                balanceItems.add(
                    BalanceItem(
                        fd,
                        itemSpent,
                        isDivided = dateDividerNeeded
                    )
                )
                overallDateSpent += itemSpent
                // The new date's first amount starts the next day sum.
                itemSpent = item.spent!!

                // Month is an enum, so identity comparison matches equality here.
                if (fd.month !== date.month) {
                    balanceItems.add(BalanceItem(fd, overallDateSpent, true, isDivided = false))
                    overallDateSpent = 0.0
                }

                fd = date
            }
        }

        if (inputItems.isNotEmpty()) {
            val finalDate = inputItems.last().date!!

            val lastBalanceItem = balanceItems.lastOrNull()
            val dateDividerNeed = lastBalanceItem != null && !lastBalanceItem.isHeader

            balanceItems.add(BalanceItem(finalDate, itemSpent, isDivided = dateDividerNeed))
            // The last header adds the still-open day sum to the running month total.
            balanceItems.add(
                BalanceItem(
                    finalDate,
                    overallDateSpent + itemSpent,
                    true
                )
            )
            if (currentDate.month !== finalDate.month) {
                balanceItems.add(BalanceItem(isEmpty = true))
                balanceItems.add(BalanceItem(currentDate, isHeader = true))
            }

        } else {
            balanceItems.add(BalanceItem(isEmpty = true))
            balanceItems.add(BalanceItem(currentDate, isHeader = true))
        }

        // Локальные данные для виджета
        val newBalance = resp.available
        val newDate = inputItems.lastOrNull()?.date

        // проверяем, нужно ли обновлять данные виджета
        if (balanceStorage.getBalanceSum() != newBalance ||
            balanceStorage.getLastPurchase() != newDate
        ) {
            balanceStorage.setBalanceSum(newBalance)
            balanceStorage.setLastPurchase(newDate)
            BalanceWidgetProvider.update()
        }

        return Balance(
            resp.available,
            balanceItems.toList()
        )
    }

    companion object {
        /**
         * Readable from anywhere but written only by load(). It stays null until the first
         * response is mapped.
         */
        var cachedHistory: List<BalanceResp.FoodItem>? = null
            private set
    }
}

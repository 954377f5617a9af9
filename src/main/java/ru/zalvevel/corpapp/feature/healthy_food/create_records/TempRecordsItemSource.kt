/*
 * Builds the day items for the record-creation screen from the menus already cached in the menu
 * updater. loadItems reads that cache once, when it is called, and maps it on the same Single. It
 * produces one item per day for 14 consecutive days. Each item gets that day's menus in sortOrder,
 * each with a count of 0 and no record. If nothing is cached yet, the 14 items still appear, but
 * with empty menu maps.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

import io.reactivex.Single
import java.time.ZoneId
import javax.inject.Inject
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.slp.util.toLocalDateTime

class TempRecordsItemSource @Inject constructor(
    private val menuUpdater: HealthyFoodMenuUpdater,
    internal val currentDateWrapper: CurrentDateWrapper,
) {
    fun loadItems(): Single<List<TempRecordsItem>> {
        return Single.just(menuUpdater.menus.orEmpty())
            .map(::mapDayRecordsAndMenuToItem)
    }

    // Builds items for the next 14 days, starting from today in the Yekaterinburg time zone
    private fun mapDayRecordsAndMenuToItem(
        menus: List<HealthyFoodMenuResp.Menu>
    ): List<TempRecordsItem> {
        return mutableListOf<TempRecordsItem>().apply {
            // The start date comes from the injected clock rather than the device zone, so tests
            // can fix it. For example, 20:30 UTC is already the next calendar day at UTC+5.
            var lahtr = toLocalDateTime(currentDateWrapper.getCurrentMillis(), ZoneId.of("Asia/Yekaterinburg")).toLocalDate()

            repeat(14) {
                val filteredDateMenus = menus
                    .filter {
                        it.date == lahtr
                    }
                    .sortedBy(HealthyFoodMenuResp.Menu::sortOrder)
                // associateWith keeps insertion order, so the map iterates in sortOrder. Menus
                // that are equal to each other collapse into one key.
                val dateMap = filteredDateMenus
                    .associateWith { 0 }.toMutableMap()

                this += TempRecordsItem(
                    date = lahtr,
                    menu = dateMap,
                    record = null
                )
                // Advancing at the end of each pass makes the first item today and the fourteenth
                // item today plus 13 days.
                lahtr = lahtr.plusDays(1)
            }
        }.toList()
    }
}

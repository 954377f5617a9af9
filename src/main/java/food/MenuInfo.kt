package food

import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

/**
 * Another version's food menu info with its lunch times (DispatchLambda kind 9 reads them); no
 * caller builds that kind, so this is a plain class with only the member the case reads.
 */
class MenuInfo(@JvmField val lunchTimes: List<LunchTime>) {
    /** When the lunch of [type] ends. */
    class LunchTime(@JvmField val type: FoodRecordType, @JvmField val endTime: LocalDateTime)
}

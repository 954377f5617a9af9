/*
 * Fetches a gym's unavailable intervals from GymApi and caches them in a singleton property that
 * GymTempRecordsItemSource reads. Before caching, it adds today's slots up to the current time to
 * the blocked list. The Completable carries no value, so callers read the result from
 * unavailableIntervals after it completes.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.network.api.gym.GymUnavailableIntervalsResp
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

@Singleton
class UnavailableIntervalsUpdater @Inject constructor(
    private val gymApi: GymApi,
    private val currentDateWrapper: CurrentDateWrapper
) {
    /**
     * Written only by updateIntervals; it stays null until the first success, and a failed request
     * leaves the previous value in place.
     */
    var unavailableIntervals: GymUnavailableIntervalsResp.Data? = null
        private set

    fun updateIntervals(currentGym: Gym): Completable {
        return gymApi.getGymUnavailableIntervals(roomId = currentGym.id).doOnSuccess {
            val nowDateTime = currentDateWrapper.getNowDateTime()
            val intervals = it.data.intervals.map { interval ->
                val busy = interval.busy
                val blocked = interval.blocked.toMutableSet()
                // Only the entry dated today gets the extra blocked slots; other days keep the
                // server's lists.
                if (nowDateTime.toLocalDate() == interval.date) {
                    val nowTime = nowDateTime.format(Gym.timeFormatter)
                    // Today's intervals up to the current time are blocked
                    for (intervalString in currentGym.intervals) {
                        // Compares formatted strings: with "10:30" now and slots "09:00", "10:00",
                        // "11:00", the first two are added and the loop stops at "11:00". The
                        // break assumes currentGym.intervals is in ascending order.
                        if (intervalString <= nowTime) {
                            blocked.add(intervalString)
                        } else {
                            break
                        }
                    }
                }
                GymUnavailableIntervalsResp.Data.Interval(
                    date = interval.date, busy = busy, blocked = blocked.toList()
                )
            }
            // The whole cache is replaced at once, and the server's intervalMax is kept unchanged.
            unavailableIntervals =
                GymUnavailableIntervalsResp.Data(intervals = intervals, intervalMax = it.data.intervalMax)
        }.ignoreElement()
    }
}

/*
 * Builds a seven-day schedule for one gym, starting today: for each day it reads that day's
 * records from the DAO and walks the gym's interval list in order, giving each slot a
 * GymIntervalItemType. The type depends on the slot's own state (blocked, existing record,
 * notification, busy or free) and on the item already built for the slot before it. That lets a
 * run of slots be drawn with start, middle and end shapes. Blocked and busy slots come from the
 * cache held by UnavailableIntervalsUpdater. updateIntervals must have succeeded before the
 * returned Single is subscribed, or the non-null assertion throws.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import io.reactivex.Single
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.gym.Gym
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper

class GymTempRecordsItemSource @Inject constructor(
    private val gymRecordDao: GymRecordDao,
    private val currentDateWrapper: CurrentDateWrapper,
    private val unavailableIntervalsUpdater: UnavailableIntervalsUpdater
) {
    fun loadItems(currentGym: Gym): Single<List<GymTempRecordsItem>> {
        // Nothing runs until subscription, so the blocking DAO reads below happen on whichever
        // scheduler subscribes, and a failure is delivered as the Single's error.
        return Single.fromCallable {
            val days = mutableListOf<GymTempRecordsItem>()
            // Only the date part is used; seven passes of the repeat cover today through today
            // plus six days.
            var day = currentDateWrapper.getNowDateTime().toLocalDate()
            repeat(7) {
                val curDate = day
                // Start and end are the same date, so this is a one-day range; blockingFirst waits
                // for the first emission only.
                val gymRecords = gymRecordDao.observeBetween(
                    start = curDate,
                    end = curDate
                ).blockingFirst()
                val intervals = mutableListOf<GymIntervalItem>()
                for (i in currentGym.intervals.indices) {
                    val interval = currentGym.intervals[i]
                    val isLastInterval = i == currentGym.intervals.size - 1
                    // Items are appended in the same order as currentGym.intervals, so index i - 1
                    // is the item built for the previous slot; the first slot has none.
                    val prevInterval = if (i > 0) intervals[i - 1] else null
                    // Read on every slot; it is null until
                    // UnavailableIntervalsUpdater.updateIntervals has stored a result.
                    val unavailableIntervals = this.unavailableIntervalsUpdater.unavailableIntervals!!
                    // Only the first entry for this date is used if the cache holds several.
                    val unavailableInterval = unavailableIntervals.intervals.firstOrNull {
                        it.date == curDate
                    }
                    val isBlocked = unavailableInterval?.blocked?.contains(interval) == true
                    val isPrevBlocked =
                        prevInterval?.isBlocked == true
                    // A non-notification record covering this slot, which may belong to the
                    // current gym or another one.
                    val anotherGymExist = gymRecords.firstOrNull {
                        it.intervals.contains(interval) && !it.isNotification
                    }
                    // && binds tighter than ||, so this is true when the record belongs to a
                    // different gym, or when the previous item was a record flagged as another gym
                    // and that flag carries forward.
                    val isAnotherGymExist =
                        anotherGymExist != null && anotherGymExist.gymId != currentGym.id ||
                            prevInterval?.isAnotherGym == true && prevInterval.isRecordExist
                    // True whenever the previous item has a record, whichever gym it belongs to.
                    val isPrevAnotherGymExist = prevInterval?.isRecordExist == true
                    val newGym = gymRecords.firstOrNull { it.intervals.contains(interval) && it.isNotification }
                    val isAnotherNotifGymExist = newGym != null && newGym.gymId != currentGym.id ||
                        prevInterval?.isAnotherGym == true && prevInterval.isNotifExist
                    val isTodayNotif = prevInterval?.isNotifExist == true
                    val isBusy = unavailableInterval?.busy?.contains(interval) == true
                    val isPrevBusy = prevInterval?.isBusy == true
                    // Branch order sets priority: blocked, then an existing record, then the slot
                    // right after a record, then a notification, the slot right after one, busy,
                    // the slot right after busy, and otherwise a plain item.
                    val item = when {
                        isBlocked -> {
                            when {
                                // A blocked slot that follows a notification, record or busy slot
                                // takes a type that closes that run.
                                isTodayNotif -> {
                                    GymIntervalItem(
                                        time = interval,
                                        gym = currentGym,
                                        type = GymIntervalItemType.BLOCKED_START_FROM_NOTIF,
                                        isAnotherGym = isAnotherNotifGymExist
                                    )
                                }
                                isPrevAnotherGymExist -> {
                                    GymIntervalItem(
                                        time = interval,
                                        gym = currentGym,
                                        type = GymIntervalItemType.BLOCKED_START_FROM_EXIST,
                                        isAnotherGym = isAnotherGymExist
                                    )
                                }
                                isPrevBusy -> {
                                    GymIntervalItem(
                                        time = interval,
                                        gym = currentGym,
                                        type = GymIntervalItemType.BLOCKED_START_FROM_BUSY
                                    )
                                }
                                else -> GymIntervalItem(
                                    time = interval,
                                    gym = currentGym,
                                    type = if (isPrevBlocked || i == 0)
                                        GymIntervalItemType.BLOCKED else
                                        GymIntervalItemType.BLOCKED_START
                                )
                            }
                        }
                        anotherGymExist != null -> {
                            GymIntervalItem(
                                time = interval,
                                gym = currentGym,
                                type = when {
                                    // The last slot always gets the END shape, even when it is
                                    // also the first slot of the record.
                                    isLastInterval -> GymIntervalItemType.RECORD_EXIST_END
                                    prevInterval?.isRecordExist == true -> GymIntervalItemType.RECORD_EXIST_MIDDLE
                                    prevInterval?.isBusy == true -> GymIntervalItemType.RECORD_EXIST_START_FROM_BUSY
                                    else -> GymIntervalItemType.RECORD_EXIST_START
                                },
                                isAnotherGym = isAnotherGymExist
                            )
                        }
                        // A slot with no record of its own, right after a record slot, closes that
                        // record; it gets END_TO_BUSY when the slot itself is busy.
                        isPrevAnotherGymExist -> {
                            GymIntervalItem(
                                time = interval,
                                gym = currentGym,
                                type = if (isBusy) {
                                    GymIntervalItemType.RECORD_EXIST_END_TO_BUSY
                                } else {
                                    GymIntervalItemType.RECORD_EXIST_END
                                },
                                isAnotherGym = isAnotherGymExist
                            )
                        }
                        // Notifications use the same start, middle and end choice as records, with
                        // a busy previous slot leading to NOTIF_EXIST_MIDDLE_START.
                        newGym != null -> {
                            GymIntervalItem(
                                time = interval,
                                gym = currentGym,
                                type = when {
                                    isLastInterval -> GymIntervalItemType.NOTIF_EXIST_END
                                    prevInterval?.isNotifExist == true -> GymIntervalItemType.NOTIF_EXIST_MIDDLE
                                    prevInterval?.isBusy == true -> GymIntervalItemType.NOTIF_EXIST_MIDDLE_START
                                    else -> GymIntervalItemType.NOTIF_EXIST_START
                                },
                                isAnotherGym = isAnotherNotifGymExist
                            )
                        }
                        // Closes a notification run on the slot after it, with the busy variant
                        // when this slot is busy.
                        prevInterval?.isNotifExist == true -> {
                            GymIntervalItem(
                                time = interval,
                                gym = currentGym,
                                type = if (isBusy) {
                                    GymIntervalItemType.NOTIF_EXIST_MIDDLE_END
                                } else {
                                    GymIntervalItemType.NOTIF_EXIST_END
                                },
                                isAnotherGym = isAnotherNotifGymExist
                            )
                        }
                        // The first slot of the day, or one after a blocked slot, starts a busy
                        // run with BUSY_START; a busy slot after a free one gets the circle start.
                        isBusy -> GymIntervalItem(
                            time = interval,
                            gym = currentGym,
                            type = when {
                                isLastInterval -> GymIntervalItemType.BUSY_END
                                isPrevBlocked || i == 0 -> GymIntervalItemType.BUSY_START
                                isPrevBusy -> GymIntervalItemType.BUSY_MIDDLE
                                else -> GymIntervalItemType.BUSY_START_CIRCLE
                            }
                        )
                        // The first free slot after a busy run closes it, with the circle end
                        // unless it is the day's last slot.
                        isPrevBusy && !isBlocked -> GymIntervalItem(
                            time = interval,
                            gym = currentGym,
                            type = if (isLastInterval) {
                                GymIntervalItemType.BUSY_END
                            } else {
                                GymIntervalItemType.BUSY_END_CIRCLE
                            }
                        )
                        else -> GymIntervalItem(
                            time = interval,
                            gym = currentGym
                        )
                    }
                    // Appended before the next pass so the next slot's prevInterval reads this
                    // item.
                    intervals += item
                }
                days.add(
                    GymTempRecordsItem(
                        date = curDate,
                        intervals = intervals
                    )
                )
                // LocalDate is immutable, so the result of plusDays must be stored back.
                day = day.plusDays(1)
            }
            days
        }
    }
}

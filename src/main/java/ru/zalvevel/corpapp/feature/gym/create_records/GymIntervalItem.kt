/*
 * Models one time slot of a gym day and sorts its type into groups through boolean properties.
 * Only type can change, so every property is recomputed on each read and follows a reassigned type
 * at once. Several types belong to more than one group. For example, the
 * BLOCKED_START_FROM_NEW_NOTIF types are both blocked and new notifications, and through
 * isNewNotif they are busy too.
 */
package ru.zalvevel.corpapp.feature.gym.create_records

import ru.zalvevel.corpapp.core.database.dao.gym.Gym

/**
 * type is a constructor property, so it takes part in equals, hashCode and copy, and changing it
 * changes how the item compares.
 */
data class GymIntervalItem(
    val time: String,
    val gym: Gym,
    var type: GymIntervalItemType = GymIntervalItemType.EMPTY,
    val isAnotherGym: Boolean = false
) {
    /**
     * True for plain BLOCKED and for every BLOCKED_START variant, whichever state the blocked run
     * started from.
     */
    val isBlocked: Boolean
        get() =
            type == GymIntervalItemType.BLOCKED ||
                type == GymIntervalItemType.BLOCKED_START ||
                type == GymIntervalItemType.BLOCKED_START_FROM_BUSY ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NOTIF ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE ||
                type == GymIntervalItemType.BLOCKED_START_FROM_EXIST ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE

    /**
     * BUSY_END counts only on the gym's last interval. The NEW_RECORD_END_TO_BUSY types count both
     * here and in isNewRecord, and every isNewNotif type counts as busy.
     */
    val isBusy: Boolean
        get() =
            type == GymIntervalItemType.BUSY_START ||
                type == GymIntervalItemType.BUSY_START_CIRCLE ||
                type == GymIntervalItemType.BUSY_MIDDLE ||
                (type == GymIntervalItemType.BUSY_END && isLastSlot) ||
                type == GymIntervalItemType.RECORD_EXIST_END_TO_BUSY ||
                type == GymIntervalItemType.NOTIF_EXIST_MIDDLE_END ||
                type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY ||
                type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE ||
                isNewNotif

    /**
     * A plain string comparison, so time must use exactly the same format as gym.intervals. It is
     * false when intervals is empty.
     */
    val isLastSlot: Boolean
        get() = time == gym.intervals.lastOrNull()

    /**
     * Covers all the NEW_NOTIF types plus the two BLOCKED_START_FROM_NEW_NOTIF types, which
     * isBlocked also includes.
     */
    val isNewNotif: Boolean
        get() =
            type == GymIntervalItemType.NEW_NOTIF_START ||
                type == GymIntervalItemType.NEW_NOTIF_START_SINGLE ||
                type == GymIntervalItemType.NEW_NOTIF_MIDDLE ||
                type == GymIntervalItemType.NEW_NOTIF_MIDDLE_START ||
                type == GymIntervalItemType.NEW_NOTIF_MIDDLE_SINGLE ||
                type == GymIntervalItemType.NEW_NOTIF_MIDDLE_END ||
                type == GymIntervalItemType.NEW_NOTIF_END ||
                type == GymIntervalItemType.NEW_NOTIF_END_SINGLE ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE

    val isNewRecord: Boolean
        get() =
            type == GymIntervalItemType.NEW_RECORD_SINGLE ||
                type == GymIntervalItemType.NEW_RECORD_START ||
                type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY ||
                type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE ||
                type == GymIntervalItemType.NEW_RECORD_MIDDLE ||
                type == GymIntervalItemType.NEW_RECORD_END ||
                type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY ||
                type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD ||
                type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE

    /**
     * NOTIF_EXIST_MIDDLE_END is not in this group, and isRecordExist likewise leaves out
     * RECORD_EXIST_END_TO_BUSY; only isBusy includes those two.
     */
    val isNotifExist: Boolean
        get() =
            type == GymIntervalItemType.NOTIF_EXIST_START ||
                type == GymIntervalItemType.NOTIF_EXIST_MIDDLE ||
                type == GymIntervalItemType.NOTIF_EXIST_MIDDLE_START

    val isRecordExist: Boolean
        get() =
            type == GymIntervalItemType.RECORD_EXIST_START ||
                type == GymIntervalItemType.RECORD_EXIST_START_FROM_BUSY ||
                type == GymIntervalItemType.RECORD_EXIST_MIDDLE
}

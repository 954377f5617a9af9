/*
 * Data for one time slot of a gym on the records grid: its time string, the gym, a mutable display
 * type and an anotherGym flag. The is* predicates group GymIntervalItemType values into categories
 * (blocked, busy, new or existing record, new or existing notification); CreateGymRecordsCallback
 * kind 5 uses them to decide which day data to keep. equals and hashCode cover all four fields,
 * including the mutable type.
 */
package app.gym.records;

import ru.zalvevel.corpapp.feature.gym.create_records.GymIntervalItemType;
import app.zalvevel.dispatch.CollectionUtils;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import support2.NullChecks;

public final class GymIntervalItem {
    public final String time;
    public final Gym gym;
    /**
     * Because type can be reassigned and takes part in equals and hashCode, an item kept in a
     * hashed collection must not be retyped.
     */
    public GymIntervalItemType type;
    /**
     * Set only through the boolean constructor; the mask constructor always passes false.
     */
    public final boolean anotherGym;

    /**
     * Bit 4 of mask replaces type with GymIntervalItemType.EMPTY; mask 12 has it set, so null may be
     * passed. No other bit is read, and anotherGym is always false.
     */
    public GymIntervalItem(String time, Gym gym, GymIntervalItemType type, int mask) {
        this(time, gym, (mask & 4) != 0 ? GymIntervalItemType.EMPTY : type, false);
    }

    /**
     * time, gym and type are each null-checked, so a null type is only allowed through the mask
     * constructor with bit 4 set.
     */
    public GymIntervalItem(String time, Gym gym, GymIntervalItemType type, boolean anotherGym) {
        super();
        NullChecks.checkNotNullParameter(time, "time");
        NullChecks.checkNotNullParameter(gym, "gym");
        NullChecks.checkNotNullParameter(type, "type");
        this.time = time;
        this.gym = gym;
        this.type = type;
        this.anotherGym = anotherGym;
    }

    /**
     * True for BLOCKED and every BLOCKED_START variant, including those coming from busy,
     * notification, existing-record and new-record slots.
     */
    public final boolean isBlocked() {
        return type == GymIntervalItemType.BLOCKED || type == GymIntervalItemType.BLOCKED_START || type == GymIntervalItemType.BLOCKED_START_FROM_BUSY || type == GymIntervalItemType.BLOCKED_START_FROM_NOTIF || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE || type == GymIntervalItemType.BLOCKED_START_FROM_EXIST || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE;
    }

    /**
     * A slot counts as busy if it starts or continues a busy interval, ends one on the gym's last
     * slot, is a record end running into a busy slot, is NOTIF_EXIST_MIDDLE_END, or is any new
     * notification. Example: BUSY_END on any slot other than the last returns false, because none
     * of the later checks match that type.
     */
    public final boolean isBusy() {
        if (type != GymIntervalItemType.BUSY_START && type != GymIntervalItemType.BUSY_START_CIRCLE && type != GymIntervalItemType.BUSY_MIDDLE) {
            // The end of a busy interval counts only when it is the gym's last time slot
            if (type == GymIntervalItemType.BUSY_END) {
                Object lastSlot = CollectionUtils.last(gym.getIntervals());
                if (NullChecks.areEqual(time, lastSlot)) {
                    return true;
                }
            }
            if (type != GymIntervalItemType.RECORD_EXIST_END_TO_BUSY && type != GymIntervalItemType.NOTIF_EXIST_MIDDLE_END
                    && type != GymIntervalItemType.NEW_RECORD_END_TO_BUSY && type != GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE && !isNewNotif()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Includes the two BLOCKED_START_FROM_NEW_NOTIF types, so a blocked slot can also count as a
     * new notification, and through isBusy also as busy.
     */
    public final boolean isNewNotif() {
        return type == GymIntervalItemType.NEW_NOTIF_START || type == GymIntervalItemType.NEW_NOTIF_START_SINGLE || type == GymIntervalItemType.NEW_NOTIF_MIDDLE || type == GymIntervalItemType.NEW_NOTIF_MIDDLE_START || type == GymIntervalItemType.NEW_NOTIF_MIDDLE_SINGLE || type == GymIntervalItemType.NEW_NOTIF_MIDDLE_END || type == GymIntervalItemType.NEW_NOTIF_END || type == GymIntervalItemType.NEW_NOTIF_END_SINGLE || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_NOTIF_SINGLE;
    }

    /**
     * Includes the two BLOCKED_START_FROM_NEW_RECORD types and the END_TO_BUSY ends, so these
     * types also match isBlocked or isBusy.
     */
    public final boolean isNewRecord() {
        return type == GymIntervalItemType.NEW_RECORD_SINGLE || type == GymIntervalItemType.NEW_RECORD_START || type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY || type == GymIntervalItemType.NEW_RECORD_START_FROM_BUSY_SINGLE || type == GymIntervalItemType.NEW_RECORD_MIDDLE || type == GymIntervalItemType.NEW_RECORD_END || type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY || type == GymIntervalItemType.NEW_RECORD_END_TO_BUSY_SINGLE || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD || type == GymIntervalItemType.BLOCKED_START_FROM_NEW_RECORD_SINGLE;
    }

    /**
     * NOTIF_EXIST_MIDDLE_END is not included here; isBusy counts it instead.
     */
    public final boolean isNotifExist() {
        return type == GymIntervalItemType.NOTIF_EXIST_START || type == GymIntervalItemType.NOTIF_EXIST_MIDDLE || type == GymIntervalItemType.NOTIF_EXIST_MIDDLE_START;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GymIntervalItem)) {
            return false;
        }
        GymIntervalItem other = (GymIntervalItem) object;
        if (!NullChecks.areEqual(this.time, other.time)) {
            return false;
        }
        if (!NullChecks.areEqual(this.gym, other.gym)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return anotherGym == other.anotherGym;
    }

    public final boolean isRecordExist() {
        // RECORD_EXIST_END_TO_BUSY is not included here; isBusy counts it instead.
        return type == GymIntervalItemType.RECORD_EXIST_START || type == GymIntervalItemType.RECORD_EXIST_START_FROM_BUSY || type == GymIntervalItemType.RECORD_EXIST_MIDDLE;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiplier of 31; 1231 and 1237 are the Boolean hash
        // codes for true and false.
        int timeHash = time.hashCode() * 31;
        int gymHash = (gym.hashCode() + timeHash) * 31;
        return (type.hashCode() + gymHash) * 31 + (anotherGym ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GymIntervalItem(time=" + this.time + ", gym=" + this.gym + ", type=" + type + ", anotherGym=" + this.anotherGym + ")";
    }
}

package app.gym.records;

import app.zalvevel.dispatch.CollectionUtils;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import support2.NullChecks;

/**
 * One time slot of a gym. type is mutable and is part of equals and hashCode, so changing it on an
 * item used as a hash key breaks lookup.
 */
public final class GymIntervalItem {
    public final String time;
    public final Gym gym;
    public IntervalState type;
    public final boolean anotherGym;

    /**
     * Bit 4 of mask replaces type with IntervalState.EMPTY; mask 12 has it set, so null may be
     * passed. No other bit is read, and anotherGym is always false.
     */
    public GymIntervalItem(String time, Gym gym, IntervalState type, int mask) {
        this(time, gym, (mask & 4) != 0 ? IntervalState.EMPTY : type, false);
    }

    /**
     * time, gym and type must not be null.
     */
    public GymIntervalItem(String time, Gym gym, IntervalState type, boolean anotherGym) {
        super();
        NullChecks.checkNotNullParameter(time, "time");
        NullChecks.checkNotNullParameter(gym, "gym");
        NullChecks.checkNotNullParameter(type, "type");
        this.time = time;
        this.gym = gym;
        this.type = type;
        this.anotherGym = anotherGym;
    }

    public final boolean isBlocked() {
        // The blocked states that start from a new notification or a new record also count in
        // isNewNotif or isNewRecord.
        return type == IntervalState.BLOCKED || type == IntervalState.BLOCKED_START || type == IntervalState.BLOCKED_START_FROM_BUSY || type == IntervalState.BLOCKED_START_FROM_NOTIF || type == IntervalState.BLOCKED_START_FROM_NEW_NOTIF || type == IntervalState.BLOCKED_START_FROM_NEW_NOTIF_SINGLE || type == IntervalState.BLOCKED_START_FROM_EXIST || type == IntervalState.BLOCKED_START_FROM_NEW_RECORD || type == IntervalState.BLOCKED_START_FROM_NEW_RECORD_SINGLE;
    }

    public final boolean isBusy() {
        // Busy start and middle states count as busy. So do a few record or notification ends that
        // run into busy time, and every new notification state.
        if (type != IntervalState.BUSY_START && type != IntervalState.BUSY_START_CIRCLE && type != IntervalState.BUSY_MIDDLE) {
            // The end of a busy interval counts only when it is the gym's last time slot
            if (type == IntervalState.BUSY_END) {
                Object lastSlot = CollectionUtils.last(gym.getTimeSlots());
                if (NullChecks.areEqual(time, lastSlot)) {
                    return true;
                }
            }
            if (type != IntervalState.RECORD_EXIST_END_TO_BUSY && type != IntervalState.NOTIF_EXIST_MIDDLE_END
                    && type != IntervalState.NEW_RECORD_END_TO_BUSY && type != IntervalState.NEW_RECORD_END_TO_BUSY_SINGLE && !isNewNotif()) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNewNotif() {
        return type == IntervalState.NEW_NOTIF_START || type == IntervalState.NEW_NOTIF_START_SINGLE || type == IntervalState.NEW_NOTIF_MIDDLE || type == IntervalState.NEW_NOTIF_MIDDLE_START || type == IntervalState.NEW_NOTIF_MIDDLE_SINGLE || type == IntervalState.NEW_NOTIF_MIDDLE_END || type == IntervalState.NEW_NOTIF_END || type == IntervalState.NEW_NOTIF_END_SINGLE || type == IntervalState.BLOCKED_START_FROM_NEW_NOTIF || type == IntervalState.BLOCKED_START_FROM_NEW_NOTIF_SINGLE;
    }

    public final boolean isNewRecord() {
        return type == IntervalState.NEW_RECORD_SINGLE || type == IntervalState.NEW_RECORD_START || type == IntervalState.NEW_RECORD_START_FROM_BUSY || type == IntervalState.NEW_RECORD_START_FROM_BUSY_SINGLE || type == IntervalState.NEW_RECORD_MIDDLE || type == IntervalState.NEW_RECORD_END || type == IntervalState.NEW_RECORD_END_TO_BUSY || type == IntervalState.NEW_RECORD_END_TO_BUSY_SINGLE || type == IntervalState.BLOCKED_START_FROM_NEW_RECORD || type == IntervalState.BLOCKED_START_FROM_NEW_RECORD_SINGLE;
    }

    public final boolean isNotifExist() {
        return type == IntervalState.NOTIF_EXIST_START || type == IntervalState.NOTIF_EXIST_MIDDLE || type == IntervalState.NOTIF_EXIST_MIDDLE_START;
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
        return type == IntervalState.RECORD_EXIST_START || type == IntervalState.RECORD_EXIST_START_FROM_BUSY || type == IntervalState.RECORD_EXIST_MIDDLE;
    }

    @Override
    public final int hashCode() {
        int timeHash = time.hashCode() * 31;
        int gymHash = (gym.hashCode() + timeHash) * 31;
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        return (type.hashCode() + gymHash) * 31 + (anotherGym ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GymIntervalItem(time=" + this.time + ", gym=" + this.gym + ", type=" + type + ", anotherGym=" + this.anotherGym + ")";
    }
}

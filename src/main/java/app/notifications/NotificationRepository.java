/*
 * Exposes the notifications of a group as an RxJava Maybe through Room's Rx bridge, and converts
 * stored group-type text into GroupType values.
 */
package app.notifications;


import app.gym.DaoAction;

import app.records.EntityUpsertAdapter;



import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import io.reactivex.Maybe;

import ru.zalvevel.corpapp.core.model.notifications.GroupType;

public final class NotificationRepository {
    public final EntityUpsertAdapter queries;

    public final RoomDatabase database;

    public NotificationRepository(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.queries = new EntityUpsertAdapter(8, this);
    }

    /**
     * Matching is exact and case-sensitive, so "public" is rejected. Any unlisted value throws
     * IllegalArgumentException naming it, and a null value throws NullPointerException from the
     * string switch.
     */
    public static GroupType toGroupType(String value) {
        switch (value) {
            case "PUBLIC":
                return GroupType.PUBLIC;
            case "SERVICE":
                return GroupType.SERVICE;
            case "PRIVATE":
                return GroupType.PRIVATE;
            case "UNKNOWN":
                return GroupType.UNKNOWN;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    public final Maybe observeByGroupId(long groupId) {
        // The DaoAction carries the group id and this repository, and is built with mode 20.
        DaoAction daoAction = new DaoAction(groupId, this, 20);
        // Room's Rx bridge reads the group once on a reader connection, outside a transaction; no
        // stored row completes the Maybe empty.
        return RxRoom.createMaybe(this.database, true, false, daoAction);
    }
}

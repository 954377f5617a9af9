/*
 * Holds the Room database, the Instant converter field that NotificationQuery reads during row
 * mapping, and a query adapter created with this store.
 */
package app.notifications;

import app.config.FlagValue;

import app.records.EntityUpsertAdapter;

import androidx.room.RoomDatabase;

public final class NotificationStore {
    public final FlagValue instantConverter;

    public final RoomDatabase database;

    public final EntityUpsertAdapter queries;

    public NotificationStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.instantConverter = new FlagValue(18);
        this.queries = new EntityUpsertAdapter(7, this);
    }
}

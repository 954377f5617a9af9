/*
 * Holds a Room database together with the helper that DatabaseTransaction calls to insert lists of
 * items.
 */
package phones;

import app.records.EntityUpsertAdapter;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;
    public final EntityUpsertAdapter helper = new EntityUpsertAdapter(9, this);

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}

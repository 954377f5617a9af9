package phones;

import entities.UpsertAdapter;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;
    /**
     * One helper per holder, shared by every transaction built on that holder.
     */
    public final UpsertAdapter helper = new UpsertAdapter(9);

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}

/*
 * Holds a Room database and three EntityUpsertAdapter stores built with codes 12, 13 and 14, plus
 * a FlagValue built with 18.
 */
package app.quiz2;

import androidx.room.RoomDatabase;

import app.config.FlagValue;

import app.records.EntityUpsertAdapter;

public final class Repositories {
    public final RoomDatabase database;
    public final FlagValue gate = new FlagValue(18);
    public final EntityUpsertAdapter quizStore;
    public final EntityUpsertAdapter menuStore;
    public final EntityUpsertAdapter recordStore;

    public Repositories(RoomDatabase database) {
        this.database = database;
        // Only this store receives the holder itself, and it gets it before menuStore and
        // recordStore are assigned.
        this.quizStore = new EntityUpsertAdapter(12, this);
        this.menuStore = new EntityUpsertAdapter(13);
        this.recordStore = new EntityUpsertAdapter(14);
    }
}

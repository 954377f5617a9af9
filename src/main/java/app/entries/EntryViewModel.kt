package app.entries

import androidx.room.RoomDatabase
import app.entries.data.EntryRecord

/** Another version's entries view model (app.async.SuspendBlock's last case saves a note on the entry matching the typed text, then refreshes); no caller of this version builds that case; kept so the merged hub compiles. */
abstract class EntryViewModel {
    abstract val entryDao: Dao

    abstract fun refresh()

    abstract class Dao {
        abstract val database: RoomDatabase

        abstract fun update(entry: EntryRecord)
    }
}

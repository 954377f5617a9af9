package app.updates

import androidx.sqlite.SQLiteConnection
import app.entries.EntryViewModel
import app.entries.data.EntryRecord

/** Another version's entry update run in a transaction (app.async.SuspendBlock's last case, kind 23): the DAO stores the entry; no caller of this version builds that case; kept so the merged hub compiles. */
class UpdateBlock(kind: Int, private val dao: EntryViewModel.Dao, private val entry: EntryRecord) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) = dao.update(entry)
}

/*
 * Room's insert path takes its SQL from createQuery and fills each statement with bind, so bind's
 * twelve indices must follow the column order of the query text.
 */
package state

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import event.Event

/**
 * The insert adapter of event/EventRepository, which R8 merged into this class; kind 29 writes
 * into the events table, replacing a stored event with the same uuid. F writes one event or each
 * event of a list.
 */
class FilterState(@JvmField val kind: Int, owner: Any?) : EntityInsertAdapter<Any>() {

    fun F(connection: SQLiteConnection, entities: Any?) {
        // Any Iterable, not just a List, takes the batch insert; every other value, null included,
        // is handed to the single-entity insert.
        if (entities is Iterable<*>) {
            insert(connection, entities as Iterable<Any>)
        } else {
            insert(connection, entities)
        }
    }

    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `events` (`uuid`,`name`,`description`,`place`,`start_date`,`end_reg_date`,`status`,`duration`,`free_places`,`total_places`,`participate`,`subscription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: Any) {
        val event = entity as Event
        statement.bindText(1, event.uuid)
        statement.bindText(2, event.name)
        statement.bindText(3, event.description)
        statement.bindText(4, event.place)
        // Dates are stored as their toString text; a null date binds SQL NULL through
        // bindTextOrNull.
        bindTextOrNull(statement, 5, event.startDate?.toString())
        bindTextOrNull(statement, 6, event.endRegDate?.toString())
        statement.bindLong(7, event.status.toLong())
        val duration = event.duration
        // Duration is stored in milliseconds, so 90 minutes binds 5400000; a null duration binds
        // NULL.
        if (duration == null) statement.bindNull(8) else statement.bindLong(8, duration.toMillis())
        statement.bindLong(9, event.freePlaces.toLong())
        statement.bindLong(10, event.totalPlaces.toLong())
        // Booleans are stored as 1 or 0.
        statement.bindLong(11, if (event.isParticipate) 1L else 0L)
        statement.bindLong(12, if (event.isSubscription) 1L else 0L)
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}

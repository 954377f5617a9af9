/*
 * Builds the Room insert statements for the application and pass tables. createQuery gives the
 * kind's SQL, and bind fills its placeholders from one entity in the same column order; Room's
 * EntityInsertAdapter uses both for each row it writes. Most date fields go through
 * IntArrayConverters.formatDateTime, while a visitor's birthdate goes through
 * AppHelpers.formatDate. Nullable text and Int fields go through the two helpers at the end, so a
 * missing value becomes SQL NULL. Kinds 17 to 19 widen their int id to a long and bind it into a
 * nullif placeholder.
 */
package norletia

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.config.AppHelpers
import app.config.IntArrayConverters
import app.model.FileData
import app.model.JalraVio
import app.model.JalraVioCar
import app.model.PassRecord
import app.model.Agreement
import app.model.Application2
import app.model.ApplicationResult

/**
 * The insert adapters of app/model/ApplicationDao, which R8 merged into one class; [kind] picks the
 * table: 13 applications_results, 14 applications, 15 agreements, 16 applications_files, 17
 * patrushi_pass, 18 patrushi_pass_visitors, 19 patrushi_pass_cars. A row whose key is already stored
 * is replaced; an id of 0 lets the table give the next one. Enums are stored as their names and dates
 * as the converters' text, as the DAO's reads expect. F writes a list, G one entity, H one entity and
 * returns its row id.
 */
class WriterFunction(@JvmField val kind: Int) : EntityInsertAdapter<Any>() {

    /** The DAO is only handed in by the kinds that convert dates. */
    constructor(kind: Int, owner: Any?) : this(kind)

    /**
     * There is no Iterable check here: a null or non-Iterable argument fails the cast and throws
     * before anything is written.
     */
    fun F(connection: SQLiteConnection, entities: Any?) {
        insert(connection, entities as Iterable<Any>)
    }

    fun G(connection: SQLiteConnection, entity: Any) {
        insert(connection, entity)
    }

    /**
     * Gives the row id SQLite assigned. For kinds 17 to 19 with an id of 0, that is the newly
     * generated id.
     */
    fun H(connection: SQLiteConnection, entity: Any): Long = insertAndReturnId(connection, entity)

    /**
     * Any kind outside 13 to 18 falls to the patrushi_pass_cars SQL.
     */
    public override fun createQuery(): String = when (kind) {
        13 -> "INSERT OR REPLACE INTO `applications_results` (`app_code`,`username`,`status`,`index`,`date`,`comment`) VALUES (?,?,?,?,?,?)"
        14 -> "INSERT OR REPLACE INTO `applications` (`code`,`name`,`status`,`date`,`text`,`uuid`,`for_time`) VALUES (?,?,?,?,?,?,?)"
        15 -> "INSERT OR REPLACE INTO `agreements` (`app_code`,`username`,`result`,`date`,`comment`) VALUES (?,?,?,?,?)"
        16 -> "INSERT OR REPLACE INTO `applications_files` (`uuid`,`application_uuid`,`name`,`type`,`order`,`uri`) VALUES (?,?,?,?,?,?)"
        // With nullif, an id of 0 binds NULL so SQLite picks the next rowid. An id of 5 keeps 5
        // and replaces any stored row 5.
        17 -> "INSERT OR REPLACE INTO `patrushi_pass` (`id`,`datetime`,`company`,`reason`) VALUES (nullif(?, 0),?,?,?)"
        18 -> "INSERT OR REPLACE INTO `patrushi_pass_visitors` (`id`,`name`,`birthdate`,`type`,`used_at`,`pass_id`,`car_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `patrushi_pass_cars` (`id`,`brand`,`model`,`number`,`hided`,`used_at`) VALUES (nullif(?, 0),?,?,?,?,?)"
    }

    public override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            13 -> {
                val result = entity as ApplicationResult
                statement.bindText(1, result.applicationCode)
                statement.bindText(2, result.username)
                statement.bindText(3, result.status.name)
                // The Int index is widened to the long that bindLong takes.
                statement.bindLong(4, result.index.toLong())
                // The date-time converter's text goes through bindTextOrNull, so a null result is
                // stored as NULL.
                bindTextOrNull(statement, 5, IntArrayConverters.formatDateTime(result.date))
                bindTextOrNull(statement, 6, result.comment)
            }
            14 -> {
                val application = entity as Application2
                statement.bindText(1, application.code)
                statement.bindText(2, application.name)
                statement.bindText(3, application.status.name)
                bindTextOrNull(statement, 4, IntArrayConverters.formatDateTime(application.date))
                statement.bindText(5, application.text)
                statement.bindText(6, application.uuid)
                // isForTime is stored as 1 or 0 in for_time.
                statement.bindLong(7, if (application.isForTime) 1L else 0L)
            }
            15 -> {
                val agreement = entity as Agreement
                statement.bindText(1, agreement.applicationCode)
                statement.bindText(2, agreement.username)
                statement.bindText(3, agreement.result.name)
                bindTextOrNull(statement, 4, IntArrayConverters.formatDateTime(agreement.date))
                bindTextOrNull(statement, 5, agreement.comment)
            }
            16 -> {
                val file = entity as FileData
                statement.bindText(1, file.uuid)
                statement.bindText(2, file.applicationUuid)
                statement.bindText(3, file.name)
                statement.bindText(4, file.type)
                // The file's order is widened to a long for bindLong.
                statement.bindLong(5, file.order.toLong())
                bindTextOrNull(statement, 6, file.uri)
            }
            17 -> {
                val pass = entity as JalraVio
                statement.bindLong(1, pass.id.toLong())
                bindTextOrNull(statement, 2, IntArrayConverters.formatDateTime(pass.datetime))
                bindTextOrNull(statement, 3, pass.company)
                bindTextOrNull(statement, 4, pass.reason)
            }
            18 -> {
                val visitor = entity as PassRecord
                statement.bindLong(1, visitor.id.toLong())
                statement.bindText(2, visitor.name)
                // birthdate uses AppHelpers.formatDate, not the date-time converter that the other
                // date columns in this class use.
                bindTextOrNull(statement, 3, AppHelpers.formatDate(visitor.birthdate))
                statement.bindText(4, visitor.type.name)
                bindTextOrNull(statement, 5, IntArrayConverters.formatDateTime(visitor.usedAt))
                // passId and carId are nullable Ints: null stays NULL, and any other value is
                // widened to a long.
                bindLongOrNull(statement, 6, visitor.passId)
                bindLongOrNull(statement, 7, visitor.carId)
            }
            else -> {
                val car = entity as JalraVioCar
                statement.bindLong(1, car.id.toLong())
                statement.bindText(2, car.brand)
                statement.bindText(3, car.model)
                statement.bindText(4, car.number)
                // isHided is stored as 1 or 0 in the hided column.
                statement.bindLong(5, if (car.isHided) 1L else 0L)
                bindTextOrNull(statement, 6, IntArrayConverters.formatDateTime(car.usedAt))
            }
        }
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    /**
     * Nullable Int counterpart of bindTextOrNull. It widens a present value to the long that
     * bindLong needs.
     */
    private fun bindLongOrNull(statement: SQLiteStatement, index: Int, value: Int?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
    }
}

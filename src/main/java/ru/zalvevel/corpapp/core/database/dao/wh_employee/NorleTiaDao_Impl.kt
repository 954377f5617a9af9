/*
 * Implements NorleTiaDao on a RoomDatabase. Three insert adapters built in init turn entities into
 * INSERT OR REPLACE statements. Each query method prepares its SQL, binds arguments in placeholder
 * order and maps result rows back by column name. Dates pass through one shared LocalDateConverter
 * as text in both directions, and the shift enum is stored by constant name, so writes and reads
 * must agree on both encodings. Writes run through performBlocking inside a write transaction.
 * Reads use blocking, suspending or RxJava wrappers, and replaceShifts runs the interface's
 * default body inside one transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_employee

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.LocalDate
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift

@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
/**
 * Every method runs its work against the database passed here; the converter and adapters below
 * are built once per instance and reused for each call.
 */
class NorleTiaDao_Impl(
    __db: RoomDatabase,
) : NorleTiaDao {
    private val __db: RoomDatabase

    /**
     * One converter serves all adapters and queries, so the text written for a date is exactly the
     * text later compared in WHERE clauses and parsed back on read.
     */
    private val __dateConverter: LocalDateConverter =
        LocalDateConverter()

    /**
     * Each adapter holds the INSERT SQL and the binding for one entity type; insert(connection,
     * ...) binds and runs it for the given entity or for each element of a list.
     */
    private val __insertAdapterOfNorleTiaInfoPrevValues: EntityInsertAdapter<NorleTiaInfoPrevValues>

    private val __insertAdapterOfNorleTiaRatingPrevValues: EntityInsertAdapter<NorleTiaRatingPrevValues>

    private val __insertAdapterOfNorleTiaShiftItem: EntityInsertAdapter<NorleTiaShiftItem>
    init {
        this.__db = __db
        this.__insertAdapterOfNorleTiaInfoPrevValues = object : EntityInsertAdapter<NorleTiaInfoPrevValues>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `wh_employee_info_prev_values` (`id`,`day_additions`,`day_returns`,`day_penalties`,`month_additions`,`month_returns`,`month_penalties`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NorleTiaInfoPrevValues) {
                // Bind positions follow the column list in createQuery: 1 is id, 2 to 7 are the
                // day amounts and then the month amounts, and 8 is updated_at; reordering either
                // side stores values in the wrong columns without any error.
                statement.bindLong(1, entity.id.toLong())
                statement.bindDouble(2, entity.dayAdditions)
                statement.bindDouble(3, entity.dayReturns)
                statement.bindDouble(4, entity.dayPenalties)
                statement.bindDouble(5, entity.monthAdditions)
                statement.bindDouble(6, entity.monthReturns)
                statement.bindDouble(7, entity.monthPenalties)
                // A null from the converter is stored as SQL NULL; getInfoPrevValues would then
                // throw when reading that row, because updatedAt is non-null there.
                val _tmpUpdatedAt: String? = __dateConverter.dateToString(entity.updatedAt)
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpUpdatedAt)
                }
            }
        }
        this.__insertAdapterOfNorleTiaRatingPrevValues = object : EntityInsertAdapter<NorleTiaRatingPrevValues>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `wh_employee_rating_prev_values` (`id`,`rating`,`updated_at`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NorleTiaRatingPrevValues) {
                statement.bindLong(1, entity.id.toLong())
                // rating goes in as a 64-bit integer and is narrowed back to Int on read, so any
                // Int value round-trips unchanged.
                statement.bindLong(2, entity.rating.toLong())
                val _tmpUpdatedAt: String? = __dateConverter.dateToString(entity.updatedAt)
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpUpdatedAt)
                }
            }
        }
        this.__insertAdapterOfNorleTiaShiftItem = object : EntityInsertAdapter<NorleTiaShiftItem>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `wh_employee_shifts` (`id`,`date`,`shift`,`number`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: NorleTiaShiftItem) {
                statement.bindLong(1, entity.id)
                // A null converter result stores NULL here, and every later shift read fails on
                // such a row, since the mapped date is required.
                val _tmpDate: String? = __dateConverter.dateToString(entity.date)
                if (_tmpDate == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpDate)
                }
                // The shift column holds the constant's name, e.g. NIGHT is stored as the text
                // NIGHT, which __NorleTiaShift_stringToEnum must be able to read back.
                statement.bindText(3, __NorleTiaShift_enumToString(entity.shift))
                statement.bindLong(4, entity.number.toLong())
            }
        }
    }

    /**
     * Inserts the whole list on one connection in a write transaction, so an exception partway
     * rolls back the rows already inserted; an empty list inserts nothing.
     */
    override fun insertShifts(shifts: List<NorleTiaShiftItem>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfNorleTiaShiftItem.insert(_connection, shifts)
        }
    }

    public override fun deleteShiftsByNumber(number: Int) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM wh_employee_shifts WHERE number = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, number.toLong())
                // step() executes the delete; no rows are returned, and deleting zero rows is not
                // an error.
                _stmt.step()
            }
        }
    }

    /**
     * Emits the list on subscription and again after each write to wh_employee_shifts, re-running
     * the whole query; writes to other numbers or earlier dates also trigger a re-query.
     */
    public override fun observeShiftsFrom(number: Int, fromDate: LocalDate): Flowable<List<NorleTiaShiftItem>> {
        val _sql: String = "SELECT * FROM wh_employee_shifts WHERE number = ? AND date >= ? ORDER BY date"
        return RxRoom.createFlowable(
            __db,
            false,
            arrayOf("wh_employee_shifts")
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Arguments are bound by 1-based placeholder position: number to the first ?, the
                // date text to the second.
                _stmt.bindLong(_argIndex, number.toLong())
                _argIndex = 2
                // If the converter returns null, NULL is bound, and date >= NULL is never true in
                // SQL, so the result is an empty list.
                val _tmp: String? = __dateConverter.dateToString(fromDate)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                // Columns are looked up by name, as SELECT * follows the table's column order; a
                // missing column throws instead of reading a wrong field.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfShift: Int = getColumnIndexOrThrow(_stmt, "shift")
                val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
                val _result: MutableList<NorleTiaShiftItem> = mutableListOf<NorleTiaShiftItem>()
                // Rows come in ascending order of the stored date text, which matches calendar
                // order only if the converter's text sorts chronologically.
                while (_stmt.step()) {
                    val _item: NorleTiaShiftItem
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpDate: LocalDate
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    // A NULL date, or text the converter maps to null, fails the whole read with
                    // IllegalStateException rather than skipping that row.
                    _tmpDate = __dateConverter.stringToDate(_tmp_1)
                        ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    val _tmpShift: NorleTiaShift
                    // Unknown shift text throws IllegalArgumentException from
                    // __NorleTiaShift_stringToEnum and likewise ends the read.
                    _tmpShift = __NorleTiaShift_stringToEnum(_stmt.getText(_columnIndexOfShift))
                    val _tmpNumber: Int
                    // number was written as a 64-bit integer from an Int, so narrowing back with
                    // toInt() restores it.
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    _item = NorleTiaShiftItem(_tmpId,_tmpDate,_tmpShift,_tmpNumber)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Uses the same SQL and row mapping as observeShiftsFrom, but as a one-shot read that suspends
     * the caller and runs read-only outside a transaction; no match gives an empty list, not null.
     */
    override suspend fun loadShiftsFrom(number: Int, date: LocalDate): List<NorleTiaShiftItem> {
        val _sql: String = "SELECT * FROM wh_employee_shifts WHERE number = ? AND date >= ? ORDER BY date"
        return performSuspending(
            __db,
            true,
            false
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, number.toLong())
                _argIndex = 2
                val _tmp: String? = __dateConverter.dateToString(date)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfShift: Int = getColumnIndexOrThrow(_stmt, "shift")
                val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
                val _result: MutableList<NorleTiaShiftItem> = mutableListOf<NorleTiaShiftItem>()
                while (_stmt.step()) {
                    val _item: NorleTiaShiftItem
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpDate: LocalDate
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    _tmpDate = __dateConverter.stringToDate(_tmp_1)
                        ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    val _tmpShift: NorleTiaShift
                    _tmpShift = __NorleTiaShift_stringToEnum(_stmt.getText(_columnIndexOfShift))
                    val _tmpNumber: Int
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    _item = NorleTiaShiftItem(_tmpId,_tmpDate,_tmpShift,_tmpNumber)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Emits the matching shift once, or completes without a value when none exists; the date must
     * equal the stored text exactly, since the converter's output is compared with =.
     */
    override fun findShift(
        number: Int,
        date: LocalDate,
    ): Maybe<NorleTiaShiftItem> {
        val _sql: String = "SELECT * FROM wh_employee_shifts WHERE number = ? AND date = ?"
        return RxRoom.createMaybe(
            __db,
            true,
            false
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, number.toLong())
                _argIndex = 2
                val _tmp: String? = __dateConverter.dateToString(date)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfShift: Int = getColumnIndexOrThrow(_stmt, "shift")
                val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
                val _result: NorleTiaShiftItem?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpDate: LocalDate
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfDate)
                    }
                    _tmpDate = __dateConverter.stringToDate(_tmp_1)
                        ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    val _tmpShift: NorleTiaShift
                    _tmpShift = __NorleTiaShift_stringToEnum(_stmt.getText(_columnIndexOfShift))
                    val _tmpNumber: Int
                    _tmpNumber = _stmt.getLong(_columnIndexOfNumber).toInt()
                    _result = NorleTiaShiftItem(_tmpId,_tmpDate,_tmpShift,_tmpNumber)
                } else {
                    // Returning null makes the Maybe complete empty instead of signalling an
                    // error.
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Runs the interface's default replaceShifts inside one write transaction, so its delete and
     * insert either both take effect or neither does; an empty list still opens and commits an
     * empty transaction.
     */
    override fun replaceShifts(shifts: List<NorleTiaShiftItem>) {
        performBlocking(__db, false, true) { _ ->
            super.replaceShifts(shifts)
        }
    }

    /**
     * Blocking read of the row with id 1; returns null when that row has never been saved.
     */
    override fun getRatingPrevValues(): NorleTiaRatingPrevValues? {
        val _sql: String = "SELECT * FROM wh_employee_rating_prev_values WHERE id = 1"
        return performBlocking(
            __db,
            true,
            false
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _result: NorleTiaRatingPrevValues?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpRating: Int
                    _tmpRating = _stmt.getLong(_columnIndexOfRating).toInt()
                    val _tmpUpdatedAt: LocalDate
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    // A NULL updated_at throws IllegalStateException, so a row saved with a null
                    // converter result cannot be read back.
                    _tmpUpdatedAt = __dateConverter.stringToDate(_tmp)
                        ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    _result = NorleTiaRatingPrevValues(_tmpId,_tmpRating,_tmpUpdatedAt)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * INSERT OR REPLACE overwrites the row with the same id; saving with the default id 1 replaces
     * the previous snapshot, which getRatingPrevValues then returns.
     */
    public override fun saveRatingPrevValues(rating: NorleTiaRatingPrevValues) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfNorleTiaRatingPrevValues.insert(_connection, rating)
        }
    }

    /**
     * Reads the row with id 1, or returns null if insertInfoPrevValues has never stored one with
     * that id.
     */
    public override fun getInfoPrevValues(): NorleTiaInfoPrevValues? {
        val _sql: String = "SELECT * FROM wh_employee_info_prev_values WHERE id = 1"
        return performBlocking(
            __db,
            true,
            false
        ) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDayAdditions: Int = getColumnIndexOrThrow(_stmt, "day_additions")
                val _columnIndexOfDayReturns: Int = getColumnIndexOrThrow(_stmt, "day_returns")
                val _columnIndexOfDayPenalties: Int = getColumnIndexOrThrow(_stmt, "day_penalties")
                val _columnIndexOfMonthAdditions: Int = getColumnIndexOrThrow(_stmt, "month_additions")
                val _columnIndexOfMonthReturns: Int = getColumnIndexOrThrow(_stmt, "month_returns")
                val _columnIndexOfMonthPenalties: Int = getColumnIndexOrThrow(_stmt, "month_penalties")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _result: NorleTiaInfoPrevValues?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpDayAdditions: Double
                    _tmpDayAdditions = _stmt.getDouble(_columnIndexOfDayAdditions)
                    val _tmpDayReturns: Double
                    _tmpDayReturns = _stmt.getDouble(_columnIndexOfDayReturns)
                    val _tmpDayPenalties: Double
                    _tmpDayPenalties = _stmt.getDouble(_columnIndexOfDayPenalties)
                    val _tmpMonthAdditions: Double
                    _tmpMonthAdditions = _stmt.getDouble(_columnIndexOfMonthAdditions)
                    val _tmpMonthReturns: Double
                    _tmpMonthReturns = _stmt.getDouble(_columnIndexOfMonthReturns)
                    val _tmpMonthPenalties: Double
                    _tmpMonthPenalties = _stmt.getDouble(_columnIndexOfMonthPenalties)
                    val _tmpUpdatedAt: LocalDate
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfUpdatedAt)
                    }
                    _tmpUpdatedAt = __dateConverter.stringToDate(_tmp)
                        ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    _result =
                        NorleTiaInfoPrevValues(_tmpId,_tmpDayAdditions,_tmpDayReturns,_tmpDayPenalties,_tmpMonthAdditions,_tmpMonthReturns,_tmpMonthPenalties,_tmpUpdatedAt)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Replaces by id in the same way as saveRatingPrevValues: a second insert with id 1 overwrites
     * the first rather than adding a row.
     */
    override fun insertInfoPrevValues(info: NorleTiaInfoPrevValues) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfNorleTiaInfoPrevValues.insert(_connection, info)
        }
    }

    /**
     * This `when` is exhaustive, so adding a NorleTiaShift constant stops compilation until it
     * gets a stored name here.
     */
    private fun __NorleTiaShift_enumToString(_value: NorleTiaShift): String = when (_value) {
        NorleTiaShift.DAY -> "DAY"
        NorleTiaShift.NIGHT -> "NIGHT"
    }

    /**
     * Matches the stored text exactly and case-sensitively; e.g. DAY maps back, but day, or the
     * old name of a renamed constant, throws IllegalArgumentException and fails the query that
     * read it.
     */
    private fun __NorleTiaShift_stringToEnum(_value: String): NorleTiaShift = when (_value) {
        "DAY" -> NorleTiaShift.DAY
        "NIGHT" -> NorleTiaShift.NIGHT
        else ->
            throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")}

    public companion object {
        /**
         * Lists no converters to be supplied from outside; LocalDateConverter is created directly
         * in this class instead.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

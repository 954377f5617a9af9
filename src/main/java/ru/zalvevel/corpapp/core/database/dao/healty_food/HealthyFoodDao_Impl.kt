/*
 * Implements the record DAO against a Room database: writes run as blocking calls inside a
 * transaction, and reads are wrapped in RxJava Single and Flowable. One shared insert adapter and
 * three converter instances, all created once per DAO, turn a HealthyFoodRecord into a row and
 * back. On write, status is stored as its enum name, date and created_at as converter text or
 * NULL, and menus as JSON. Reads reverse these steps and throw on a NULL date or an unknown
 * status.
 */
package ru.zalvevel.corpapp.core.database.dao.healty_food

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.Instant
import java.time.LocalDate
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.database.LocalDateConverter

@Suppress("DEPRECATION", "KotlinNullnessAnnotation")
public class HealthyFoodDao_Impl(
    __db: RoomDatabase
) : HealthyFoodDao() {
    private val __db: RoomDatabase

    /**
     * Built once in init and shared by insert and insertAll; its SQL is INSERT OR REPLACE, so a
     * record whose id already exists overwrites that row.
     */
    private val __insertAdapterOfHealthyFoodRecord: EntityInsertAdapter<HealthyFoodRecord>

    private val __converterLocalDate: LocalDateConverter = LocalDateConverter()

    private val __converterInstant: InstantConverter = InstantConverter()

    private val __converterMenus: HealthyFoodRecordMenusTypeConverter = HealthyFoodRecordMenusTypeConverter()
    init {
        this.__db = __db
        this.__insertAdapterOfHealthyFoodRecord = object : EntityInsertAdapter<HealthyFoodRecord>() {
            // The column order here sets the placeholder numbers used in bind: id is 1 and menus
            // is 6.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `healthy_food_records` (`id`,`status`,`date`,`created_at`,`place`,`menus`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: HealthyFoodRecord) {
                statement.bindLong(1, entity.id)
                // Stored as the constant's name, e.g. Status.CREATED becomes the text "CREATED",
                // which __HealthyFoodRecord_Status_stringToEnum maps back.
                statement.bindText(2, __HealthyFoodRecord_Status_enumToString(entity.status))
                val _tmp: String? = __converterLocalDate.dateToString(entity.date)
                // A null string from the converter is written as SQL NULL; if the converter later
                // yields null for it, getById and observeBetween throw.
                if (_tmp == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmp)
                }
                val _tmp_1: String? = __converterInstant.instantToString(entity.createdAt)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                statement.bindText(5, entity.place)
                // Menus become one JSON text column; only the fields
                // HealthyFoodRecordMenusTypeConverter writes are kept.
                val _tmp_2: String = __converterMenus.toJson(entity.menus)
                statement.bindText(6, _tmp_2)
            }
        }
    }

    public override fun replaceAll(records: List<HealthyFoodRecord>) {
        // The flags are read-only false and in-transaction true; the inherited body then calls the
        // overridden deleteAll and insertAll, whose own blocking calls nest inside this
        // transaction.
        performBlocking(__db, false, true) { _ ->
            super.replaceAll(records)
        }
    }

    public override fun deleteAll() {
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM healthy_food_records")
            // try/finally closes the prepared statement even when step throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteById(id: Long) {
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM healthy_food_records WHERE id = ?")
            try {
                // The id binds to placeholder 1; an id with no row deletes nothing and raises no
                // error.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The adapter binds and steps each record in turn; an empty list writes nothing.
     */
    public override fun insertAll(records: List<HealthyFoodRecord>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfHealthyFoodRecord.insert(_connection, records)
        }
    }

    public override fun insert(record: HealthyFoodRecord) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfHealthyFoodRecord.insert(_connection, record)
        }
    }

    public override fun getById(id: Long): Single<HealthyFoodRecord> {
        val _sql: String = "SELECT * FROM healthy_food_records WHERE id = ?"
        // Read-only, with no transaction; the query runs when the Single is subscribed, not when
        // getById is called.
        return RxRoom.createSingle(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                // Indexes are looked up by name before stepping, so the column order of SELECT *
                // does not matter; a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
                val _columnIndexOfMenus: Int = getColumnIndexOrThrow(_stmt, "menus")
                // Stays null when no row matches the id.
                val _result: HealthyFoodRecord?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpStatus: HealthyFoodRecord.Status
                    // Unknown status text throws IllegalArgumentException from the mapper below
                    // and fails the whole read.
                    _tmpStatus = __HealthyFoodRecord_Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDate: LocalDate
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDate)
                    }
                    // The entity field is non-null, so if the converter yields null the read stops
                    // with IllegalStateException instead of building a record.
                    val _tmp_1: LocalDate? = __converterLocalDate.stringToDate(_tmp)
                    if (_tmp_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_1
                    }
                    val _tmpCreatedAt: Instant
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_3: Instant? = __converterInstant.stringToInstant(_tmp_2)
                    if (_tmp_3 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_3
                    }
                    val _tmpPlace: String
                    _tmpPlace = _stmt.getText(_columnIndexOfPlace)
                    val _tmpMenus: List<HealthyFoodRecord.Menu>
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfMenus)
                    // Menu JSON that fails to parse comes back here as an empty list, not as an
                    // error.
                    _tmpMenus = __converterMenus.fromJson(_tmp_4)
                    _result = HealthyFoodRecord(_tmpId, _tmpStatus, _tmpDate, _tmpCreatedAt, _tmpPlace, _tmpMenus)
                } else {
                    _result = null
                }
                return@createSingle _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun observeBetween(from: LocalDate, to: LocalDate): Flowable<List<HealthyFoodRecord>> {
        val _sql: String = "SELECT * FROM healthy_food_records WHERE date BETWEEN ? AND ? ORDER BY date"
        // Reruns the query and emits a fresh list each time the healthy_food_records table is
        // invalidated, for example after replaceAll, insert or a delete commits.
        return RxRoom.createFlowable(__db, false, arrayOf<String>("healthy_food_records")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Both bounds pass through the same converter as the stored dates, so BETWEEN
                // compares text. It is inclusive at both ends and returns no rows when from is
                // after to. It matches date order only if the converter's strings sort in date
                // order.
                val _tmp: String? = __converterLocalDate.dateToString(from)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp)
                }
                _argIndex = 2
                val _tmp_1: String? = __converterLocalDate.dateToString(to)
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, _tmp_1)
                }
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
                val _columnIndexOfMenus: Int = getColumnIndexOrThrow(_stmt, "menus")
                val _result: MutableList<HealthyFoodRecord> = mutableListOf<HealthyFoodRecord>()
                // Rows come already sorted by the date column and are appended in that order.
                while (_stmt.step()) {
                    val _item: HealthyFoodRecord
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpStatus: HealthyFoodRecord.Status
                    _tmpStatus = __HealthyFoodRecord_Status_stringToEnum(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDate: LocalDate
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp_3: LocalDate? = __converterLocalDate.stringToDate(_tmp_2)
                    if (_tmp_3 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_3
                    }
                    val _tmpCreatedAt: Instant
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfCreatedAt)
                    }
                    val _tmp_5: Instant? = __converterInstant.stringToInstant(_tmp_4)
                    if (_tmp_5 == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpCreatedAt = _tmp_5
                    }
                    val _tmpPlace: String
                    _tmpPlace = _stmt.getText(_columnIndexOfPlace)
                    val _tmpMenus: List<HealthyFoodRecord.Menu>
                    val _tmp_6: String
                    _tmp_6 = _stmt.getText(_columnIndexOfMenus)
                    _tmpMenus = __converterMenus.fromJson(_tmp_6)
                    _item = HealthyFoodRecord(_tmpId, _tmpStatus, _tmpDate, _tmpCreatedAt, _tmpPlace, _tmpMenus)
                    _result.add(_item)
                }
                // An empty table or range gives an empty list, not null.
                return@createFlowable _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The when covers every Status, so a new constant will not compile here until it is mapped;
     * the read-side mapper below must use the same string.
     */
    private fun __HealthyFoodRecord_Status_enumToString(_value: HealthyFoodRecord.Status): String = when (_value) {
        HealthyFoodRecord.Status.PROCESS -> "PROCESS"
        HealthyFoodRecord.Status.CREATED -> "CREATED"
    }

    /**
     * Matching is exact and case-sensitive, so "created" throws.
     */
    private fun __HealthyFoodRecord_Status_stringToEnum(_value: String): HealthyFoodRecord.Status = when (_value) {
        "PROCESS" -> HealthyFoodRecord.Status.PROCESS
        "CREATED" -> HealthyFoodRecord.Status.CREATED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<*>>()
    }
}

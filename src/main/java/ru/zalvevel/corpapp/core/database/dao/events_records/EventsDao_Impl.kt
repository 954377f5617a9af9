/*
 * Maps the events table to Event objects and back for the EventsDao interface on top of a
 * RoomDatabase. Writes go through one shared insert adapter whose bind step turns each Event field
 * into a column value, converting instants to text and durations to milliseconds with the two
 * converter fields. Reads run a SELECT, look up each column index by name once, then rebuild one
 * Event per row with the same converters in reverse. The two observe methods return Flows that
 * re-run their query whenever the events table changes, while the suspend methods run once on a
 * connection and return.
 */
package ru.zalvevel.corpapp.core.database.dao.events_records

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Duration
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.database.DurationConverter
import ru.zalvevel.corpapp.core.database.InstantConverter

/**
 * Takes the database that every statement here runs against; the init block stores it in __db and
 * builds the insert adapter before any method can be called.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class EventsDao_Impl(
  __db: RoomDatabase,
) : EventsDao {
  /**
   * Every query, Flow and transaction in this class is opened on this database.
   */
  private val __db: RoomDatabase

  /**
   * Shared by insertAll and insertEvent, so both use the same INSERT OR REPLACE statement and the
   * same binding order.
   */
  private val __insertAdapterOfEvent: EntityInsertAdapter<Event>

  /**
   * Used in both directions: instantToString when binding start_date, end_reg_date and the range
   * arguments, and stringToInstant when reading those columns back.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Turns a Duration into the Long stored in the duration column, and that Long back into a
   * Duration when rows are read.
   */
  private val __durationConverter: DurationConverter = DurationConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfEvent = object : EntityInsertAdapter<Event>() {
      // With INSERT OR REPLACE, a row that collides with an existing one on a primary key or
      // unique constraint is deleted and replaced instead of failing the insert, so writing an
      // Event again overwrites the stored row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `events` (`uuid`,`name`,`description`,`place`,`start_date`,`end_reg_date`,`status`,`duration`,`free_places`,`total_places`,`participate`,`subscription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order in createQuery; binding a value
      // to the wrong index would store it under another column without any error.
      protected override fun bind(statement: SQLiteStatement, entity: Event) {
        // uuid, name, description and place are bound as text with no null check.
        statement.bindText(1, entity.uuid)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.place)
        // A null from the converter is stored as SQL NULL, but every read path rejects NULL in
        // this column, so such a row would later fail to load.
        val _tmp: String? = __instantConverter.instantToString(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmp_1: String? = __instantConverter.instantToString(entity.endRegDate)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        // status is an Int widened to Long, so no value is lost on the way in.
        statement.bindLong(7, entity.status.toLong())
        // A null from the converter is stored as SQL NULL, which the read paths also reject.
        val _tmp_2: Long? = __durationConverter.durationToMillis(entity.duration)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        statement.bindLong(9, entity.freePlaces.toLong())
        statement.bindLong(10, entity.totalPlaces.toLong())
        // Booleans are stored as integers, with true as 1 and false as 0; the participate = 1
        // filter and the != 0 checks on read rely on this encoding.
        val _tmp_3: Int = if (entity.isParticipate) 1 else 0
        statement.bindLong(11, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSubscription) 1 else 0
        statement.bindLong(12, _tmp_4.toLong())
      }
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun replaceAll(list: List<Event>): Unit = performInTransactionSuspending(__db) {
    // All writes made by the default share one transaction, so if it throws, none of them are
    // kept.
    super@EventsDao_Impl.replaceAll(list)
  }

  /**
   * Runs on a writable connection inside a transaction, so the list is inserted all-or-nothing; an
   * empty list inserts nothing.
   */
  public override suspend fun insertAll(list: List<Event>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfEvent.insert(_connection, list)
  }

  public override fun observeAllEvents(): Flow<List<Event>> {
    // participate DESC puts events with participate = 1 before those with 0; within each group,
    // rows sort by start_date compared as stored text, then by name.
    val _sql: String = "SELECT * FROM events ORDER BY participate DESC, start_date, name"
    // The block runs again and emits a fresh list each time a write through this database
    // invalidates the events table, not just once.
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by column name once per run, so the column order of SELECT * does
        // not matter; a missing column throws before any row is read.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfEndRegDate: Int = getColumnIndexOrThrow(_stmt, "end_reg_date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfFreePlaces: Int = getColumnIndexOrThrow(_stmt, "free_places")
        val _columnIndexOfTotalPlaces: Int = getColumnIndexOrThrow(_stmt, "total_places")
        val _columnIndexOfParticipate: Int = getColumnIndexOrThrow(_stmt, "participate")
        val _columnIndexOfSubscription: Int = getColumnIndexOrThrow(_stmt, "subscription")
        val _result: MutableList<Event> = mutableListOf()
        // Each step advances one row and returns false when none are left, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          val _item: Event
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPlace: String
          _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          val _tmpStartDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_1: Instant? = __instantConverter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            // error throws IllegalStateException, which propagates out of the query block, so one
            // bad row prevents the entire list from being emitted.
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_1
          }
          val _tmpEndRegDate: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndRegDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndRegDate)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpEndRegDate = _tmp_3
          }
          val _tmpStatus: Int
          // The value is read as a 64-bit integer and narrowed with toInt(), which keeps only the
          // low 32 bits of any larger stored value.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDuration: Duration
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDuration)
          }
          // A NULL duration reaches the converter as null; a null result throws rather than
          // defaulting to a zero duration.
          val _tmp_5: Duration? = __durationConverter.millisToDuration(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
          } else {
            _tmpDuration = _tmp_5
          }
          val _tmpFreePlaces: Int
          _tmpFreePlaces = _stmt.getLong(_columnIndexOfFreePlaces).toInt()
          val _tmpTotalPlaces: Int
          _tmpTotalPlaces = _stmt.getLong(_columnIndexOfTotalPlaces).toInt()
          val _tmpParticipate: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfParticipate).toInt()
          // Any non-zero value reads as true, so both 1 and 2 give true.
          _tmpParticipate = _tmp_6 != 0
          val _tmpSubscription: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfSubscription).toInt()
          _tmpSubscription = _tmp_7 != 0
          // Arguments are positional, so they must match the order of the Event constructor's
          // parameters.
          _item = Event(_tmpUuid,_tmpName,_tmpDescription,_tmpPlace,_tmpStartDate,_tmpEndRegDate,_tmpStatus,_tmpDuration,_tmpFreePlaces,_tmpTotalPlaces,_tmpParticipate,_tmpSubscription)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or error()
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same adapter and transaction setup as insertAll, for a single row.
   */
  public override suspend fun insertEvent(event: Event): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfEvent.insert(_connection, event)
  }

  public override fun observeEventsInRange(fromDate: Instant, toDate: Instant): Flow<List<Event>> {
    // BETWEEN is inclusive at both ends and compares start_date as stored text, so the bounds are
    // converted by the same instantToString used on insert; only events with participate = 1 are
    // returned.
    val _sql: String = "SELECT * FROM events WHERE participate = 1 AND start_date BETWEEN ? AND ? ORDER BY start_date, name"
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound before the first step; index 1 is fromDate and index 2 is toDate,
        // matching the order of the ? marks.
        var _argIndex: Int = 1
        val _tmp: String? = __instantConverter.instantToString(fromDate)
        // A NULL bound makes BETWEEN evaluate to NULL for every row, so the emitted list would be
        // empty.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = __instantConverter.instantToString(toDate)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        // Rows are mapped exactly as in observeAllEvents, including the errors thrown on NULL
        // dates or duration.
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfEndRegDate: Int = getColumnIndexOrThrow(_stmt, "end_reg_date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfFreePlaces: Int = getColumnIndexOrThrow(_stmt, "free_places")
        val _columnIndexOfTotalPlaces: Int = getColumnIndexOrThrow(_stmt, "total_places")
        val _columnIndexOfParticipate: Int = getColumnIndexOrThrow(_stmt, "participate")
        val _columnIndexOfSubscription: Int = getColumnIndexOrThrow(_stmt, "subscription")
        val _result: MutableList<Event> = mutableListOf()
        while (_stmt.step()) {
          val _item: Event
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPlace: String
          _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          val _tmpStartDate: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_3
          }
          val _tmpEndRegDate: Instant
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEndRegDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEndRegDate)
          }
          val _tmp_5: Instant? = __instantConverter.stringToInstant(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpEndRegDate = _tmp_5
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDuration: Duration
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDuration)
          }
          val _tmp_7: Duration? = __durationConverter.millisToDuration(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
          } else {
            _tmpDuration = _tmp_7
          }
          val _tmpFreePlaces: Int
          _tmpFreePlaces = _stmt.getLong(_columnIndexOfFreePlaces).toInt()
          val _tmpTotalPlaces: Int
          _tmpTotalPlaces = _stmt.getLong(_columnIndexOfTotalPlaces).toInt()
          val _tmpParticipate: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfParticipate).toInt()
          _tmpParticipate = _tmp_8 != 0
          val _tmpSubscription: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSubscription).toInt()
          _tmpSubscription = _tmp_9 != 0
          _item = Event(_tmpUuid,_tmpName,_tmpDescription,_tmpPlace,_tmpStartDate,_tmpEndRegDate,_tmpStatus,_tmpDuration,_tmpFreePlaces,_tmpTotalPlaces,_tmpParticipate,_tmpSubscription)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEventById(uuid: String): Event? {
    val _sql: String = "SELECT * FROM events WHERE uuid = ?"
    // Opened read-only and outside a transaction, because it runs a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfEndRegDate: Int = getColumnIndexOrThrow(_stmt, "end_reg_date")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfFreePlaces: Int = getColumnIndexOrThrow(_stmt, "free_places")
        val _columnIndexOfTotalPlaces: Int = getColumnIndexOrThrow(_stmt, "total_places")
        val _columnIndexOfParticipate: Int = getColumnIndexOrThrow(_stmt, "participate")
        val _columnIndexOfSubscription: Int = getColumnIndexOrThrow(_stmt, "subscription")
        val _result: Event?
        if (_stmt.step()) {
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPlace: String
          _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          val _tmpStartDate: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartDate)
          }
          val _tmp_1: Instant? = __instantConverter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartDate = _tmp_1
          }
          val _tmpEndRegDate: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndRegDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndRegDate)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpEndRegDate = _tmp_3
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDuration: Duration
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDuration)
          }
          val _tmp_5: Duration? = __durationConverter.millisToDuration(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.time.Duration', but it was NULL.")
          } else {
            _tmpDuration = _tmp_5
          }
          val _tmpFreePlaces: Int
          _tmpFreePlaces = _stmt.getLong(_columnIndexOfFreePlaces).toInt()
          val _tmpTotalPlaces: Int
          _tmpTotalPlaces = _stmt.getLong(_columnIndexOfTotalPlaces).toInt()
          val _tmpParticipate: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfParticipate).toInt()
          _tmpParticipate = _tmp_6 != 0
          val _tmpSubscription: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfSubscription).toInt()
          _tmpSubscription = _tmp_7 != 0
          _result = Event(_tmpUuid,_tmpName,_tmpDescription,_tmpPlace,_tmpStartDate,_tmpEndRegDate,_tmpStatus,_tmpDuration,_tmpFreePlaces,_tmpTotalPlaces,_tmpParticipate,_tmpSubscription)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs on a writable connection in a transaction; afterwards, the Flows from both observe
   * methods re-run and see an empty table.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM events"
    // A single step executes the DELETE, and use closes the statement whether or not the step
    // throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Returns an empty list because both converters are built directly as fields here, so the
     * database does not need to supply any.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

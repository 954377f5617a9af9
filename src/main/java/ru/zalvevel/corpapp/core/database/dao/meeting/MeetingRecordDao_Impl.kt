/*
 * Implements the meeting confirmation DAO on a Room database, keeping meeting records in
 * meeting_confirm_records and their participants in meeting_confirm_participants. Writes pass
 * entities to two insert adapters, which bind the fields to INSERT OR REPLACE statements and run
 * as blocking write transactions. Reads map each result row back to a MeetingRecord or
 * MeetingParticipant: Instant columns go through the shared InstantConverter, and Confirmation
 * goes through the private string mapping pair at the end of the class. The observe methods return
 * Flowables that query again whenever their watched table changes, while getParticipant reads once
 * and returns. replaceAll and replaceParticipants run the base class body inside a single
 * transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.meeting

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import java.time.Instant
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.model.meeting.Confirmation

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
/**
 * Takes the RoomDatabase that every statement in this class runs against; the constructor
 * parameter has the same name as the field, so init must assign it through this.
 */
public class MeetingRecordDao_Impl(
  __db: RoomDatabase,
) : MeetingRecordDao() {
  private val __db: RoomDatabase

  /**
   * One converter instance serves every bind and read. Instants are stored as text, so the
   * start_time range filter in observeRecordsInPeriod compares whatever strings instantToString
   * produces.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Built in init rather than at declaration, because its bind method uses __instantConverter and
   * the enum mapping of this instance.
   */
  private val __insertAdapterOfMeetingRecord: EntityInsertAdapter<MeetingRecord>

  private val __insertAdapterOfMeetingParticipant: EntityInsertAdapter<MeetingParticipant>
  init {
    this.__db = __db
    this.__insertAdapterOfMeetingRecord = object : EntityInsertAdapter<MeetingRecord>() {
      // With OR REPLACE, a row that breaks a uniqueness constraint of the table is deleted and the
      // new row is written in its place, so inserting the same record again updates it instead of
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `meeting_confirm_records` (`id`,`name`,`place`,`start_time`,`end_time`,`organizer`,`organizer_id`,`user_confirmation`,`is_participant`,`link`,`decline_reason_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order of createQuery: 1 id, 2 name, 3
      // place, 4 start_time, 5 end_time, through 11 decline_reason_required; reordering either
      // side silently misplaces values.
      protected override fun bind(statement: SQLiteStatement, entity: MeetingRecord) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.place)
        // A null from the converter is stored as SQL NULL, but the read paths treat a NULL
        // start_time or end_time as an error, so such a row can be written yet not read back.
        val _tmpStartTime: String? = __instantConverter.instantToString(entity.startTime)
        if (_tmpStartTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStartTime)
        }
        val _tmpEndTime: String? = __instantConverter.instantToString(entity.endTime)
        if (_tmpEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEndTime)
        }
        statement.bindText(6, entity.organizer)
        statement.bindText(7, entity.organizerId)
        // The enum is stored as its constant name, for example CONFIRMED becomes the text
        // "CONFIRMED", which __Confirmation_stringToEnum turns back on read.
        statement.bindText(8, __Confirmation_enumToString(entity.userConfirmation))
        // Booleans are stored as integers 1 or 0; the reads treat any non-zero value as true.
        val _tmp: Int = if (entity.isParticipant) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // link is optional, so a null value is written as SQL NULL and read back as null.
        val _tmpLink: String? = entity.link
        if (_tmpLink == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLink)
        }
        val _tmp_1: Int = if (entity.declineReasonRequired) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
      }
    }
    // Participant rows are written the same way as records, with their own INSERT OR REPLACE
    // statement and column order.
    this.__insertAdapterOfMeetingParticipant = object : EntityInsertAdapter<MeetingParticipant>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `meeting_confirm_participants` (`record_id`,`user_id`,`username`,`confirmation`,`decline_reason`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MeetingParticipant) {
        // record_id links the participant to a meeting record by value only; nothing here checks
        // that such a record exists.
        statement.bindLong(1, entity.recordId)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.username)
        // Uses the same name mapping as user_confirmation on records, so both columns hold the
        // same three text values.
        statement.bindText(4, __Confirmation_enumToString(entity.confirmation))
        val _tmpDeclineReason: String? = entity.declineReason
        if (_tmpDeclineReason == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeclineReason)
        }
      }
    }
  }

  public override fun deleteAll() {
    // Deleting from meeting_confirm_records makes any Flowable from observeRecord or
    // observeRecordsInPeriod query again, because those watch this table.
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM meeting_confirm_records"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
    // Every write runs blocking on the calling thread, not read-only (false) and inside a
    // transaction (true). This statement clears only meeting_confirm_records.
    return performBlocking(__db, false, true, _method)
  }

  /**
   * Deleting an id that is not present changes no row and raises no error; participant rows for
   * that id are only removed by deleteParticipants.
   */
  public override fun deleteRecord(recordId: Long) {
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM meeting_confirm_records WHERE id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The single placeholder in the WHERE clause is index 1.
        _stmt.bindLong(_argIndex, recordId)
        _stmt.step()
      }
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * Removes participants of one record only; the meeting_confirm_records row is kept.
   */
  public override fun deleteParticipants(recordId: Long) {
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      val _sql: String = "DELETE FROM meeting_confirm_participants WHERE record_id = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Every participant row whose record_id matches is removed, however many there are; zero
        // matches is not an error.
        _stmt.bindLong(_argIndex, recordId)
        _stmt.step()
      }
    }
    return performBlocking(__db, false, true, _method)
  }

  public override fun observeRecord(recordId: Long): Flowable<List<MeetingRecord>> {
    val _sql: String = "SELECT * FROM meeting_confirm_records WHERE id = ? LIMIT 1"
    // The query re-runs and emits a new list whenever meeting_confirm_records changes. The list holds at
    // most one record because of LIMIT 1, and it is empty when the id is absent.
    return createFlowable(__db, false, arrayOf("meeting_confirm_records")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, recordId)
        // Column positions are looked up by name once for each run, before stepping; a missing
        // column throws instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfOrganizer: Int = getColumnIndexOrThrow(_stmt, "organizer")
        val _columnIndexOfOrganizerId: Int = getColumnIndexOrThrow(_stmt, "organizer_id")
        val _columnIndexOfUserConfirmation: Int = getColumnIndexOrThrow(_stmt,
            "user_confirmation")
        val _columnIndexOfIsParticipant: Int = getColumnIndexOrThrow(_stmt, "is_participant")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfDeclineReasonRequired: Int = getColumnIndexOrThrow(_stmt,
            "decline_reason_required")
        // A new list is built on every run, so each emission is a separate list object.
        val _result_1: MutableList<MeetingRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: MeetingRecord
          val _tmpRecordId: Long
          _tmpRecordId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlace: String
          _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          val _tmpStartTime: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime)
          }
          val _tmp_1: Instant? = __instantConverter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            // start_time is required in MeetingRecord, so a NULL or unconvertible value throws
            // IllegalStateException, which ends the Flowable with an error instead of emitting.
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartTime = _tmp_1
          }
          val _tmpEndTime: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpEndTime = _tmp_3
          }
          val _tmpOrganizer: String
          _tmpOrganizer = _stmt.getText(_columnIndexOfOrganizer)
          val _tmpOrganizerId: String
          _tmpOrganizerId = _stmt.getText(_columnIndexOfOrganizerId)
          val _tmpUserConfirmation: Confirmation
          // Text outside the three known names throws IllegalArgumentException from
          // __Confirmation_stringToEnum and ends this stream.
          _tmpUserConfirmation = __Confirmation_stringToEnum(_stmt.getText(_columnIndexOfUserConfirmation))
          val _tmpIsParticipant: Boolean
          val _tmp_4: Int
          // The stored integer is narrowed to Int and compared with zero, for example 1 becomes
          // true and 0 becomes false.
          _tmp_4 = _stmt.getLong(_columnIndexOfIsParticipant).toInt()
          _tmpIsParticipant = _tmp_4 != 0
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpDeclineReasonRequired: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfDeclineReasonRequired).toInt()
          _tmpDeclineReasonRequired = _tmp_5 != 0
          // Arguments are passed by position, so their order must match the MeetingRecord
          // constructor.
          _item = MeetingRecord(_tmpRecordId,_tmpName,_tmpPlace,_tmpStartTime,_tmpEndTime,_tmpOrganizer,_tmpOrganizerId,_tmpUserConfirmation,_tmpIsParticipant,_tmpLink,_tmpDeclineReasonRequired)
          _result_1.add(_item)
        }
        _result_1
      }
    }
  }

  /**
   * Reads once on the calling thread as a read-only query outside a transaction, and does not
   * watch the table for later changes.
   */
  public override fun getParticipant(recordId: Long, userId: String): MeetingParticipant? {
    val _sql: String =
        "SELECT * FROM meeting_confirm_participants WHERE record_id =? AND user_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, recordId)
        // userId goes to the second placeholder, after record_id.
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfConfirmation: Int = getColumnIndexOrThrow(_stmt, "confirmation")
        val _columnIndexOfDeclineReason: Int = getColumnIndexOrThrow(_stmt, "decline_reason")
        val _result: MeetingParticipant?
        if (_stmt.step()) {
          val _tmpRecordId: Long
          _tmpRecordId = _stmt.getLong(_columnIndexOfRecordId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpConfirmation: Confirmation
          _tmpConfirmation = __Confirmation_stringToEnum(_stmt.getText(_columnIndexOfConfirmation))
          val _tmpDeclineReason: String?
          if (_stmt.isNull(_columnIndexOfDeclineReason)) {
            _tmpDeclineReason = null
          } else {
            _tmpDeclineReason = _stmt.getText(_columnIndexOfDeclineReason)
          }
          _result = MeetingParticipant(_tmpRecordId,_tmpUserId,_tmpUsername,_tmpConfirmation,_tmpDeclineReason)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Rows come back sorted by username, and the list is empty when the record has no participants.
   */
  public override fun observeParticipants(recordId: Long): Flowable<List<MeetingParticipant>> {
    val _sql: String =
        "SELECT * FROM meeting_confirm_participants WHERE record_id = ? ORDER BY username"
    // Only changes to meeting_confirm_participants trigger a new emission. Changing the parent record
    // alone does not re-emit this list.
    return createFlowable(__db, false, arrayOf("meeting_confirm_participants")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, recordId)
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfConfirmation: Int = getColumnIndexOrThrow(_stmt, "confirmation")
        val _columnIndexOfDeclineReason: Int = getColumnIndexOrThrow(_stmt, "decline_reason")
        val _result_1: MutableList<MeetingParticipant> = mutableListOf()
        while (_stmt.step()) {
          val _item: MeetingParticipant
          val _tmpRecordId: Long
          _tmpRecordId = _stmt.getLong(_columnIndexOfRecordId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpUsername: String
          _tmpUsername = _stmt.getText(_columnIndexOfUsername)
          val _tmpConfirmation: Confirmation
          _tmpConfirmation = __Confirmation_stringToEnum(_stmt.getText(_columnIndexOfConfirmation))
          val _tmpDeclineReason: String?
          if (_stmt.isNull(_columnIndexOfDeclineReason)) {
            _tmpDeclineReason = null
          } else {
            _tmpDeclineReason = _stmt.getText(_columnIndexOfDeclineReason)
          }
          _item = MeetingParticipant(_tmpRecordId,_tmpUserId,_tmpUsername,_tmpConfirmation,_tmpDeclineReason)
          _result_1.add(_item)
        }
        _result_1
      }
    }
  }

  /**
   * The range is inclusive at both ends. For example, with startFrom equal to a meeting's
   * start_time, that meeting is included. Because the comparison is on stored strings, the result
   * matches time order only as far as instantToString yields strings that sort like the instants.
   */
  public override fun observeRecordsInPeriod(startFrom: Instant, startTo: Instant): Flowable<List<MeetingRecord>> {
    val _sql: String =
        "SELECT * FROM meeting_confirm_records WHERE start_time BETWEEN ? AND ? ORDER BY start_time"
    return createFlowable(__db, false, arrayOf("meeting_confirm_records")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // If the converter returns null, NULL is bound, and BETWEEN with NULL matches no row,
        // giving an empty list.
        val _tmpStartFrom: String? = __instantConverter.instantToString(startFrom)
        if (_tmpStartFrom == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpStartFrom)
        }
        // The upper bound goes to the second placeholder, after the lower bound.
        _argIndex = 2
        val _tmpStartTo: String? = __instantConverter.instantToString(startTo)
        if (_tmpStartTo == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpStartTo)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPlace: Int = getColumnIndexOrThrow(_stmt, "place")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
        val _columnIndexOfOrganizer: Int = getColumnIndexOrThrow(_stmt, "organizer")
        val _columnIndexOfOrganizerId: Int = getColumnIndexOrThrow(_stmt, "organizer_id")
        val _columnIndexOfUserConfirmation: Int = getColumnIndexOrThrow(_stmt,
            "user_confirmation")
        val _columnIndexOfIsParticipant: Int = getColumnIndexOrThrow(_stmt, "is_participant")
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfDeclineReasonRequired: Int = getColumnIndexOrThrow(_stmt,
            "decline_reason_required")
        val _result_1: MutableList<MeetingRecord> = mutableListOf()
        // Rows arrive sorted by start_time; each one is mapped exactly as in observeRecord, so the
        // same NULL and enum errors end this stream too.
        while (_stmt.step()) {
          val _item: MeetingRecord
          val _tmpRecordId: Long
          _tmpRecordId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPlace: String
          _tmpPlace = _stmt.getText(_columnIndexOfPlace)
          val _tmpStartTime: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartTime)
          }
          val _tmp_1: Instant? = __instantConverter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpStartTime = _tmp_1
          }
          val _tmpEndTime: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpEndTime = _tmp_3
          }
          val _tmpOrganizer: String
          _tmpOrganizer = _stmt.getText(_columnIndexOfOrganizer)
          val _tmpOrganizerId: String
          _tmpOrganizerId = _stmt.getText(_columnIndexOfOrganizerId)
          val _tmpUserConfirmation: Confirmation
          _tmpUserConfirmation = __Confirmation_stringToEnum(_stmt.getText(_columnIndexOfUserConfirmation))
          val _tmpIsParticipant: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsParticipant).toInt()
          _tmpIsParticipant = _tmp_4 != 0
          val _tmpLink: String?
          if (_stmt.isNull(_columnIndexOfLink)) {
            _tmpLink = null
          } else {
            _tmpLink = _stmt.getText(_columnIndexOfLink)
          }
          val _tmpDeclineReasonRequired: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfDeclineReasonRequired).toInt()
          _tmpDeclineReasonRequired = _tmp_5 != 0
          _item = MeetingRecord(_tmpRecordId,_tmpName,_tmpPlace,_tmpStartTime,_tmpEndTime,_tmpOrganizer,_tmpOrganizerId,_tmpUserConfirmation,_tmpIsParticipant,_tmpLink,_tmpDeclineReasonRequired)
          _result_1.add(_item)
        }
        _result_1
      }
    }
  }

  /**
   * The whole list is written in one transaction. If one row fails, the rows already written from
   * this list are rolled back, and a duplicate key later in the list replaces the earlier row.
   */
  public override fun insertParticipants(participants: List<MeetingParticipant>): Unit {
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      __insertAdapterOfMeetingParticipant.insert(_connection, participants)
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * Same transaction behaviour as insertParticipants; an empty list writes nothing.
   */
  public override fun insertRecords(records: List<MeetingRecord>): Unit {
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      __insertAdapterOfMeetingRecord.insert(_connection, records)
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * A single record goes through the same adapter, so an existing row with a conflicting key is
   * replaced.
   */
  public override fun insertRecord(record: MeetingRecord) {
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      __insertAdapterOfMeetingRecord.insert(_connection, record)
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * Writing the same participant twice leaves one row wherever a uniqueness constraint covers it,
   * because of OR REPLACE.
   */
  public override fun insertParticipant(participant: MeetingParticipant) {
    val _method: (SQLiteConnection) -> Unit = { _connection ->
      __insertAdapterOfMeetingParticipant.insert(_connection, participant)
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * The lambda ignores the connection and calls the base implementation. Since performBlocking
   * runs it inside a write transaction, everything the base method writes is committed together,
   * or rolled back if it throws.
   */
  public override fun replaceAll(records: List<MeetingRecord>) {
    val _method: (SQLiteConnection) -> Unit = { _ ->
      super@MeetingRecordDao_Impl.replaceAll(records)
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * Wraps the base implementation in one write transaction, the same way as replaceAll, so
   * watchers of the affected tables see either all or none of its changes.
   */
  public override fun replaceParticipants(recordId: Long, participants: List<MeetingParticipant>) {
    val _method: (SQLiteConnection) -> Unit = { _ ->
      super@MeetingRecordDao_Impl.replaceParticipants(recordId, participants)
    }
    return performBlocking(__db, false, true, _method)
  }

  /**
   * The when has no else branch, so adding a constant to Confirmation stops this from compiling
   * until the new case is mapped.
   */
  private fun __Confirmation_enumToString(_value: Confirmation): String = when (_value) {
    Confirmation.NO -> "NO"
    Confirmation.CONFIRMED -> "CONFIRMED"
    Confirmation.DECLINED -> "DECLINED"
  }

  /**
   * This is the exact inverse of __Confirmation_enumToString and is case-sensitive. A value such
   * as "confirmed" throws, which errors the observing Flowable or propagates to the caller of
   * getParticipant.
   */
  private fun __Confirmation_stringToEnum(_value: String): Confirmation = when (_value) {
    "NO" -> Confirmation.NO
    "CONFIRMED" -> Confirmation.CONFIRMED
    "DECLINED" -> Confirmation.DECLINED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  public companion object {
    /**
     * Returns an empty list because InstantConverter is created directly by this class rather than
     * supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Implements ReviewsDao with Room's SQLite connection API. Each query prepares a statement, binds
 * the record id and target text, maps the rows into Review objects and closes the statement in
 * finally. Targets are written as enum names and read back through two private when-mappings.
 * Reads come as a Flowable or Flow that re-run when the reviews table changes, or as one blocking
 * lookup. Writes are suspending and run in a transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.review

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ReviewsDao_Impl(
  db: RoomDatabase,
) : ReviewsDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertReview call; its INSERT OR REPLACE matches the
   * REPLACE strategy declared on the interface.
   */
  private val __insertAdapterOfReview: EntityInsertAdapter<Review>
  init {
    this.__db = db
    this.__insertAdapterOfReview = object : EntityInsertAdapter<Review>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `reviews` (`record_id`,`target`,`estimate`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Review) {
        statement.bindText(1, entity.recordId)
        // The target is stored as its enum name, so HEALTHY_FOOD is written as the text
        // "HEALTHY_FOOD".
        statement.bindText(2, __ReviewTarget_enumToString(entity.target))
        statement.bindLong(3, entity.estimate.toLong())
      }
    }
  }

  public override fun getAllReviews(): Flowable<List<Review>> {
    val _sql: String = "SELECT * FROM reviews"
    // The false means no transaction is used. The array names the table whose changes make the
    // block run again and emit a fresh list.
    val _flowable: Flowable<List<Review>> = RxRoom.createFlowable(__db, false, arrayOf<String>("reviews"))
        {
      __connection ->
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        // Columns are found by name rather than by SELECT * position, and a missing column throws.
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfEstimate: Int = getColumnIndexOrThrow(_stmt, "estimate")
        val _result: MutableList<Review> = mutableListOf<Review>()
        // Each step reads one row, so an empty table yields an empty list, not null.
        while (_stmt.step()) {
          val _item: Review
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpTarget: ReviewTarget
          _tmpTarget = __ReviewTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
          val _tmpEstimate: Int
          // The estimate was bound as a Long from an Int, so toInt gives back the value this class
          // wrote.
          _tmpEstimate = _stmt.getLong(_columnIndexOfEstimate).toInt()
          _item = Review(_tmpRecordId,_tmpTarget,_tmpEstimate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _flowable
  }

  public override fun observeReview(recordId: String, target: ReviewTarget): Flow<Review?> {
    val _sql: String = "SELECT * FROM reviews WHERE record_id = ? AND target = ? LIMIT 1"
    // Re-runs after any change to the reviews table, including changes to other records, and emits
    // the current match or null.
    return createFlow(__db, false, arrayOf<String>("reviews")) {
        __connection ->
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based: index 1 is record_id and index 2 is target.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __ReviewTarget_enumToString(target))
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfEstimate: Int = getColumnIndexOrThrow(_stmt, "estimate")
        val _result: Review?
        if (_stmt.step()) {
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpTarget: ReviewTarget
          _tmpTarget = __ReviewTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
          val _tmpEstimate: Int
          _tmpEstimate = _stmt.getLong(_columnIndexOfEstimate).toInt()
          _result = Review(_tmpRecordId,_tmpTarget,_tmpEstimate)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteReview(recordId: String, target: ReviewTarget): Unit {
    val _sql: String = "DELETE FROM reviews WHERE record_id = ? AND target = ?"
    // The block is not read-only and runs inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __ReviewTarget_enumToString(target))
        // Executes the DELETE and ignores the boolean result, so deleting a pair that is not
        // stored is not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same write mode as deleteReview; an existing row with the same record id and target
   * is replaced.
   */
  public override suspend fun insertReview(review: Review): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfReview.insert(_connection, review)
  }

  public override fun findReview(recordId: String, target: ReviewTarget): Review? {
    val _sql: String = "SELECT * FROM reviews WHERE record_id = ? AND target = ? LIMIT 1"
    // Read-only and without a transaction; unlike observeReview, this blocks the calling thread
    // until the row is read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, recordId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __ReviewTarget_enumToString(target))
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
        val _columnIndexOfTarget: Int = getColumnIndexOrThrow(_stmt, "target")
        val _columnIndexOfEstimate: Int = getColumnIndexOrThrow(_stmt, "estimate")
        val _result: Review?
        if (_stmt.step()) {
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpTarget: ReviewTarget
          _tmpTarget = __ReviewTarget_stringToEnum(_stmt.getText(_columnIndexOfTarget))
          val _tmpEstimate: Int
          _tmpEstimate = _stmt.getLong(_columnIndexOfEstimate).toInt()
          _result = Review(_tmpRecordId,_tmpTarget,_tmpEstimate)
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
   * This when is exhaustive, so adding a ReviewTarget constant fails to compile until a branch is
   * added here.
   */
  private fun __ReviewTarget_enumToString(_value: ReviewTarget): String = when (_value) {
    ReviewTarget.TRANSPORT -> "TRANSPORT"
    ReviewTarget.FOOD -> "FOOD"
    ReviewTarget.RESTAURANT -> "RESTAURANT"
    ReviewTarget.HEALTHY_FOOD -> "HEALTHY_FOOD"
    ReviewTarget.TAXI -> "TAXI"
    ReviewTarget.OTHER -> "OTHER"
  }

  /**
   * Inverse of the mapping above. Any other stored text, such as "food" in lowercase, throws
   * IllegalArgumentException and fails the whole read it occurs in.
   */
  private fun __ReviewTarget_stringToEnum(_value: String): ReviewTarget = when (_value) {
    "TRANSPORT" -> ReviewTarget.TRANSPORT
    "FOOD" -> ReviewTarget.FOOD
    "RESTAURANT" -> ReviewTarget.RESTAURANT
    "HEALTHY_FOOD" -> ReviewTarget.HEALTHY_FOOD
    "TAXI" -> ReviewTarget.TAXI
    "OTHER" -> ReviewTarget.OTHER
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The list is empty because target is converted by the private functions above, not by a
   * TypeConverter.
   */
  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

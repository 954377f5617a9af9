/*
 * Reads and writes the gyms table for GymDao, building each Gym from its columns by name.
 * observeGyms returns a Flowable that reruns its query whenever the gyms table changes.
 * findGymById returns a Single for one id. insertAll writes through one insert adapter built in
 * init, so every write uses the same INSERT OR REPLACE statement. All three methods use the
 * RoomDatabase passed to the constructor.
 */
package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class GymDao_Impl(
  __db: RoomDatabase,
) : GymDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfGym: EntityInsertAdapter<Gym>
  init {
    this.__db = __db
    // Binds the five Gym properties to the placeholders in column order. Because of OR REPLACE,
    // inserting a Gym whose id already exists, say id 5, replaces that row instead of failing.
    this.__insertAdapterOfGym = object : EntityInsertAdapter<Gym>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `gyms` (`id`,`name`,`description`,`time_from`,`time_to`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Gym) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.timeFrom)
        statement.bindText(5, entity.timeTo)
      }
    }
  }

  public override fun observeGyms(): Flowable<List<Gym>> {
    val _sql: String = "SELECT * FROM gyms ORDER BY name"
    // The array names the tables watched for changes, so a write to gyms, such as insertAll, makes
    // the Flowable run the query again and emit a fresh list sorted by name.
    return RxRoom.createFlowable(__db, false, arrayOf("gyms")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up once per run, before the row loop, and a missing column throws
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTimeFrom: Int = getColumnIndexOrThrow(_stmt, "time_from")
        val _columnIndexOfTimeTo: Int = getColumnIndexOrThrow(_stmt, "time_to")
        val _result: MutableList<Gym> = mutableListOf()
        while (_stmt.step()) {
          val _item: Gym
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTimeFrom: String
          _tmpTimeFrom = _stmt.getText(_columnIndexOfTimeFrom)
          val _tmpTimeTo: String
          _tmpTimeTo = _stmt.getText(_columnIndexOfTimeTo)
          _item = Gym(_tmpId,_tmpName,_tmpDescription,_tmpTimeFrom,_tmpTimeTo)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findGymById(id: Long): Single<Gym> {
    val _sql: String = "SELECT * FROM gyms WHERE id = ?"
    // The query runs read-only and reads only the first matching row; with no match the lambda
    // yields null instead of a Gym.
    return RxRoom.createSingle(__db, true,
        false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTimeFrom: Int = getColumnIndexOrThrow(_stmt, "time_from")
        val _columnIndexOfTimeTo: Int = getColumnIndexOrThrow(_stmt, "time_to")
        val _result: Gym?
        if (_stmt.step()) {
          _result = Gym(_stmt.getLong(_columnIndexOfId),_stmt.getText(_columnIndexOfName),_stmt.getText(_columnIndexOfDescription),_stmt.getText(_columnIndexOfTimeFrom),_stmt.getText(_columnIndexOfTimeTo))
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
   * Blocks the calling thread and runs as one writing transaction, so if a row fails none of the
   * list is committed; an empty list writes nothing.
   */
  public override fun insertAll(gyms: List<Gym>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfGym.insert(_connection, gyms)
  }

  public companion object {
    /**
     * List<Nothing> fits any List<T> because List is covariant, so one empty list serves every
     * element type.
     */
    public fun empty(): List<Nothing> = emptyList()
  }
}

/*
 * Keeps FoodMenuInfo rows in the food_menu_info table, turning each of the three list fields into
 * JSON text with its own converter on write and parsing it back on read. deleteAll, insert and
 * replace block the calling thread and run in a write transaction. loadAll only builds a Single,
 * and its read runs when that Single is subscribed. The insert adapter and loadAll share the same
 * converter instances, so a column's JSON format must match in both directions.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Single

@Suppress("ktlint:standard:no-wildcard-imports")
public class FoodMenuInfoDao_Impl(
    db: RoomDatabase,
) : FoodMenuInfoDao() {
  private val __db: RoomDatabase

  private val __buildingsConverter: FoodMenuInfoBuildingsConverter =
      FoodMenuInfoBuildingsConverter()

  private val __availabilityConverter: FoodMenuInfoAvailabilityConverter =
      FoodMenuInfoAvailabilityConverter()

  private val __restrictionConverter: FoodMenuInfoRestrictionConverter =
      FoodMenuInfoRestrictionConverter()

  /**
   * Built once in init and reused by every insert call to bind an entity to the statement text
   * below.
   */
  private val __insertAdapter: EntityInsertAdapter<FoodMenuInfo>
  init {
    this.__db = db
    this.__insertAdapter = object : EntityInsertAdapter<FoodMenuInfo>() {
      // nullif turns an id of 0 into NULL, which leaves the key for SQLite to assign. Any other
      // id, for example 5, overwrites the existing row 5 because of OR REPLACE.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `food_menu_info` (`id`,`buildings`,`availability`,`restrictions`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FoodMenuInfo) {
        statement.bindLong(1, entity.id)
        val _tmp: String = __buildingsConverter.toJson(entity.buildings)
        statement.bindText(2, _tmp)
        val _tmp_1: String = __availabilityConverter.toJson(entity.availability)
        statement.bindText(3, _tmp_1)
        val _tmp_2: String = __restrictionConverter.toJson(entity.restrictions)
        statement.bindText(4, _tmp_2)
      }
    }
  }

  public override fun deleteAll() {
    // The arguments are read-only false and in-transaction true, so the delete runs on a writable
    // connection and returns only once it has committed.
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM food_menu_info"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun loadAll(): Single<FoodMenuInfo> {
    // At most one row is read, whichever row SQLite returns first when the table holds several.
    val _sql: String = "SELECT * FROM food_menu_info LIMIT 1"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBuildings: Int = getColumnIndexOrThrow(_stmt, "buildings")
        val _columnIndexOfAvailability: Int = getColumnIndexOrThrow(_stmt, "availability")
        val _columnIndexOfRestrictions: Int = getColumnIndexOrThrow(_stmt, "restrictions")
        // With no row the result is null, which RxRoom reports as an error on the Single instead
        // of emitting a value.
        val _result: FoodMenuInfo?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBuildings: List<FoodMenuInfoBuilding>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfBuildings)
          _tmpBuildings = __buildingsConverter.fromJson(_tmp)
          val _tmpAvailability: List<FoodMenuInfoAvailability>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfAvailability)
          _tmpAvailability = __availabilityConverter.fromJson(_tmp_1)
          val _tmpRestrictions: List<FoodMenuInfoRestriction>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfRestrictions)
          _tmpRestrictions = __restrictionConverter.fromJson(_tmp_2)
          _result = FoodMenuInfo(_tmpId,_tmpBuildings,_tmpAvailability,_tmpRestrictions)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun insert(info: FoodMenuInfo): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapter.insert(_connection, info)
  }

  /**
   * Runs the base class's replace inside this write transaction, so its steps commit together.
   */
  public override fun replace(info: FoodMenuInfo): Unit = performBlocking(__db, false, true) { connection ->
    super@FoodMenuInfoDao_Impl.replace(info)
  }

  public companion object {
    public fun empty(): List<FoodMenuInfo> = emptyList()
  }
}

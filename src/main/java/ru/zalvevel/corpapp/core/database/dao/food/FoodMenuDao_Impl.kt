/*
 * Runs the menu DAO against Room. Writes go through performBlocking as write transactions, while
 * loadAll and loadByDate wrap their query in an RxJava Single or Flowable. Dates and dish lists
 * become text through the two converters on the way in and are parsed back on the way out. readAll
 * turns the result rows of either query into FoodMenu objects.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.StringListConverter

public class FoodMenuDao_Impl(
    db: RoomDatabase,
) : FoodMenuDao() {
  private val __db: RoomDatabase = db

  internal val __dateConverter: LocalDateConverter = LocalDateConverter()

  private val __stringListConverter: StringListConverter = StringListConverter()

  private val __insertAdapter: EntityInsertAdapter<FoodMenu> = object : EntityInsertAdapter<FoodMenu>() {
    // nullif turns id 0 into NULL, so SQLite picks a fresh id. FoodMenu(id = 0, …) adds a row,
    // while id = 5 replaces row 5.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `food_menu` (`id`,`date`,`lunch`,`supper`) VALUES (nullif(?, 0),?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FoodMenu) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, __dateConverter.dateToString(entity.date)!!)
      statement.bindText(3, __stringListConverter.listToString(entity.lunch)!!)
      statement.bindText(4, __stringListConverter.listToString(entity.supper)!!)
    }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare("DELETE FROM food_menu").use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun insertAll(menu: List<FoodMenu>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapter.insert(_connection, menu)
  }

  /**
   * The base method's delete and insert run inside this one write transaction.
   */
  public override fun replaceAll(menu: List<FoodMenu>): Unit = performBlocking(__db, false, true) { _ ->
    super@FoodMenuDao_Impl.replaceAll(menu)
  }

  public override fun loadAll(): Single<List<FoodMenu>> = RxRoom.createSingle(__db, true, false) { _connection ->
    _connection.prepare("SELECT * FROM food_menu").use { _stmt ->
      readAll(_stmt)
    }
  }

  /**
   * Naming food_menu makes the Flowable query again whenever that table changes. The date is bound
   * with the same converter used on insert, so the text comparison in the WHERE clause matches
   * stored rows.
   */
  public override fun loadByDate(date: LocalDate): Flowable<List<FoodMenu>> =
      RxRoom.createFlowable(__db, false, arrayOf("food_menu")) { _connection ->
    _connection.prepare("SELECT * FROM food_menu WHERE date = ?").use { _stmt ->
      _stmt.bindText(1, __dateConverter.dateToString(date)!!)
      readAll(_stmt)
    }
  }

  private fun readAll(_stmt: SQLiteStatement): List<FoodMenu> {
    // Column positions are looked up once before the loop, and a missing column throws here rather
    // than on a row. No rows leave the list empty.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
    val _columnIndexOfLunch: Int = getColumnIndexOrThrow(_stmt, "lunch")
    val _columnIndexOfSupper: Int = getColumnIndexOrThrow(_stmt, "supper")
    val _result: MutableList<FoodMenu> = mutableListOf()
    while (_stmt.step()) {
      _result.add(FoodMenu(
          _stmt.getLong(_columnIndexOfId),
          __dateConverter.stringToDate(_stmt.getText(_columnIndexOfDate))!!,
          __stringListConverter.stringToList(_stmt.getText(_columnIndexOfLunch))!!,
          __stringListConverter.stringToList(_stmt.getText(_columnIndexOfSupper))!!))
    }
    return _result
  }
}

/*
 * Implements GreetingCardDao on a RoomDatabase with prepared SQL statements. Every write of a card
 * goes through one insert adapter, which binds a GreetingCard to seven positional parameters,
 * turning deliveryDate into text with InstantConverter and theme into its constant name. Each
 * suspend call runs its statement on a connection through performSuspending, and updateAllCards
 * wraps the interface's default body in a transaction so that its delete and insert share it.
 * Reads rebuild GreetingCard objects by column name and throw on a missing delivery date or an
 * unknown theme string.
 */
package ru.zalvevel.corpapp.core.database.dao.greeting_card

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.Instant
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class GreetingCardDao_Impl(
  __db: RoomDatabase,
) : GreetingCardDao {
  /**
   * Shared by the insert adapter and the range query, so every Instant is stored and compared as
   * the text this converter produces.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  private val db: RoomDatabase = __db

  private val __insertAdapterOfGreetingCard: EntityInsertAdapter<GreetingCard>

  init {
    this.__insertAdapterOfGreetingCard = object : EntityInsertAdapter<GreetingCard>() {
      // OR REPLACE deletes any existing row with the same id before inserting, matching the
      // REPLACE strategy on insertAll; placeholders 1 to 7 follow this column order in bind.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `greeting_cards` (`id`,`delivery_date`,`theme`,`image`,`text`,`from_user_uuid`,`from_user_name`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GreetingCard) {
        statement.bindLong(1, entity.id.toLong())
        // The converter returns String?, so a null result is bound as NULL even though
        // deliveryDate itself is non-null.
        val _tmp: String? = __instantConverter.instantToString(entity.deliveryDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, __GreetingCardTheme_enumToString(entity.theme))
        statement.bindText(4, entity.imageUuid)
        statement.bindText(5, entity.text)
        statement.bindText(6, entity.fromUserUuid)
        val _tmpFromUserName: String? = entity.fromUserName
        if (_tmpFromUserName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFromUserName)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction, so a list is inserted as a whole; an empty list writes
   * nothing.
   */
  public override suspend fun insertAll(cards: List<GreetingCard>): Unit = performSuspending(db, false, true) { _connection ->
    __insertAdapterOfGreetingCard.insert(_connection, cards)
  }

  /**
   * Calls the interface's default body inside performInTransactionSuspending, so the nested
   * deleteAll and insertAll calls join this one transaction.
   */
  public override suspend fun updateAllCards(cards: List<GreetingCard>): Unit = performInTransactionSuspending(db, block =  {
    super@GreetingCardDao_Impl.updateAllCards(cards)
  })

  public override suspend fun deleteAll(): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM greeting_cards"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Read-only and outside a transaction; the single COUNT value is read as a Long and narrowed to
   * Int.
   */
  public override suspend fun count(): Int = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(id) FROM greeting_cards"
    _connection.prepare(_sql).use { _stmt ->
      if (_stmt.step()) {
        val _result: Int
        _result = _stmt.getLong(0).toInt()
        _result
      } else  {
        0
      }
    }
  }

  /**
   * Binds id to the one placeholder; an id with no row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Int): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM greeting_cards WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      _stmt.step()
    }
  }

  public override fun getCardsBetween(
    start: Instant,
    end: Instant,
  ): Flow<List<GreetingCard>> {
    // delivery_date is bound and compared as text, so BETWEEN and ORDER BY follow the text order
    // from InstantConverter, and both ends of the range are included.
    val _sql: String = "SELECT * FROM greeting_cards WHERE delivery_date BETWEEN ? AND ? ORDER BY delivery_date DESC"
    // The query is re-run and a fresh list emitted whenever greeting_cards changes; a bound NULL
    // bound makes BETWEEN match no rows.
    return createFlow(db, false, arrayOf("greeting_cards")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        val _tmp: String? = __instantConverter.instantToString(start)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        val _tmp_1: String? = __instantConverter.instantToString(end)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        // Columns are looked up by name once, before the loop, so SELECT * order doesn't matter,
        // but a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeliveryDate: Int = getColumnIndexOrThrow(_stmt, "delivery_date")
        val _columnIndexOfTheme: Int = getColumnIndexOrThrow(_stmt, "theme")
        val _columnIndexOfImageUuid: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfFromUserUuid: Int = getColumnIndexOrThrow(_stmt, "from_user_uuid")
        val _columnIndexOfFromUserName: Int = getColumnIndexOrThrow(_stmt, "from_user_name")
        val _result: MutableList<GreetingCard> = mutableListOf()
        while (_stmt.step()) {
          val _item: GreetingCard
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpDeliveryDate: Instant
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDeliveryDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDeliveryDate)
          }
          // A NULL delivery_date, or text the converter turns into null, fails the whole emission
          // through error(), because GreetingCard needs a non-null Instant.
          val _tmp_3: Instant? = __instantConverter.stringToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpDeliveryDate = _tmp_3
          }
          val _tmpTheme: GreetingCardTheme
          // Theme text outside the eight names known to __GreetingCardTheme_stringToEnum throws
          // IllegalArgumentException and aborts the read.
          _tmpTheme = __GreetingCardTheme_stringToEnum(_stmt.getText(_columnIndexOfTheme))
          val _tmpImageUuid: String
          _tmpImageUuid = _stmt.getText(_columnIndexOfImageUuid)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          val _tmpFromUserUuid: String
          _tmpFromUserUuid = _stmt.getText(_columnIndexOfFromUserUuid)
          val _tmpFromUserName: String?
          if (_stmt.isNull(_columnIndexOfFromUserName)) {
            _tmpFromUserName = null
          } else {
            _tmpFromUserName = _stmt.getText(_columnIndexOfFromUserName)
          }
          _item = GreetingCard(_tmpId,_tmpDeliveryDate,_tmpTheme,_tmpImageUuid,_tmpText,_tmpFromUserUuid,_tmpFromUserName)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Stores the constant's name, so reordering GreetingCardTheme keeps stored rows valid while
   * renaming a constant does not; a new constant needs a branch here and a matching string in the
   * reverse mapping.
   */
  private fun __GreetingCardTheme_enumToString(_value: GreetingCardTheme): String = when (_value) {
    GreetingCardTheme.VALENTINE -> "VALENTINE"
    GreetingCardTheme.DEFENDERS -> "DEFENDERS"
    GreetingCardTheme.WOMEN_DAY -> "WOMEN_DAY"
    GreetingCardTheme.WIN_DAY -> "WIN_DAY"
    GreetingCardTheme.BIRTHDAY -> "BIRTHDAY"
    GreetingCardTheme.GENERAL -> "GENERAL"
    GreetingCardTheme.PRIVATE -> "PRIVATE"
    GreetingCardTheme.UNKNOWN -> "UNKNOWN"
  }

  /**
   * The exact inverse of __GreetingCardTheme_enumToString; matching is case-sensitive, so
   * "valentine" throws.
   */
  private fun __GreetingCardTheme_stringToEnum(_value: String): GreetingCardTheme = when (_value) {
    "VALENTINE" -> GreetingCardTheme.VALENTINE
    "DEFENDERS" -> GreetingCardTheme.DEFENDERS
    "WOMEN_DAY" -> GreetingCardTheme.WOMEN_DAY
    "WIN_DAY" -> GreetingCardTheme.WIN_DAY
    "BIRTHDAY" -> GreetingCardTheme.BIRTHDAY
    "GENERAL" -> GreetingCardTheme.GENERAL
    "PRIVATE" -> GreetingCardTheme.PRIVATE
    "UNKNOWN" -> GreetingCardTheme.UNKNOWN
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because the only converter used, InstantConverter, is created by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

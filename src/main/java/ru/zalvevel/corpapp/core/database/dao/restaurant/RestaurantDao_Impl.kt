/*
 * Stores and reads restaurant cart items, cart settings, MilaRex records and MilaRexItem rows in
 * four SQLite tables through Room. Writes come out as RxJava Completables or blocking calls, and
 * reads come out as Flowables or a Maybe. Each public method builds its SQL and hands a lambda to
 * RxRoom or performBlocking. That lambda calls a private overload of the same name, which prepares
 * the statement on the supplied connection, binds arguments, steps through rows and closes the
 * statement in finally. Inserts go through four EntityInsertAdapter objects built in init, all
 * using INSERT OR REPLACE. Enums are stored by constant name and parsed back strictly, and maps,
 * lists and Instants pass through three shared converters in both directions.
 */
package ru.zalvevel.corpapp.core.database.dao.restaurant

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.Instant
import ru.zalvevel.corpapp.core.database.InstantConverter
import ru.zalvevel.corpapp.core.database.StringListConverter
import ru.zalvevel.corpapp.core.database.StringMapConverter
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus

/**
 * Extends RestaurantDao and takes the RoomDatabase as a constructor parameter, which init keeps in
 * __db. Every query and write in the class runs against that database.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class RestaurantDao_Impl(
  __db: RoomDatabase,
) : RestaurantDao() {

  /**
   * Maps each of the eight MilaRexStatus constants to the exact text stored in the status columns
   * of restaurant_records and restaurant_records_items. The when has no else branch, so a new enum
   * constant will not compile here until it gets a string. The strings must stay identical to
   * those matched in __rXMilaRexStatusAsMilaRexStatus, or stored rows stop reading back.
   */
  private fun __rXMilaRexStatusAsString(__kMilaRexStatus: MilaRexStatus): String {
    val _tmp: String = when (__kMilaRexStatus) {
      MilaRexStatus.UNDEFINED ->
        "UNDEFINED"
      MilaRexStatus.CREATED ->
        "CREATED"
      MilaRexStatus.PENDING ->
        "PENDING"
      MilaRexStatus.IN_WORK ->
        "IN_WORK"
      MilaRexStatus.PAYMENT_IN_PROGRESS ->
        "PAYMENT_IN_PROGRESS"
      MilaRexStatus.PAYMENT_ERROR ->
        "PAYMENT_ERROR"
      MilaRexStatus.READY ->
        "READY"
      MilaRexStatus.RECEIVED ->
        "RECEIVED"
    }
    return _tmp
  }

  /**
   * Inverse of the status-to-text mapping. Matching is exact and case-sensitive, so text such as
   * "ready" throws IllegalArgumentException. That exception aborts the whole read that was
   * decoding the row, not just the one row.
   */
  private fun __rXMilaRexStatusAsMilaRexStatus(__kMilaRexStatus: String):
      MilaRexStatus {
    val _tmp: MilaRexStatus = when (__kMilaRexStatus) {
      "UNDEFINED" -> MilaRexStatus.UNDEFINED
      "CREATED" -> MilaRexStatus.CREATED
      "PENDING" -> MilaRexStatus.PENDING
      "IN_WORK" -> MilaRexStatus.IN_WORK
      "PAYMENT_IN_PROGRESS" -> MilaRexStatus.PAYMENT_IN_PROGRESS
      "PAYMENT_ERROR" -> MilaRexStatus.PAYMENT_ERROR
      "READY" -> MilaRexStatus.READY
      "RECEIVED" -> MilaRexStatus.RECEIVED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          __kMilaRexStatus)
    }
    return _tmp
  }

  /**
   * Same name-for-name mapping for the three PaymentType constants, written into
   * restaurant_records.payment_type.
   */
  private fun __rXPaymentTypeAsString(__kPaymentType: PaymentType): String {
    val _tmp: String = when (__kPaymentType) {
      PaymentType.SALARY -> "SALARY"
      PaymentType.CASH -> "CASH"
      PaymentType.UNDEFINED -> "UNDEFINED"
    }
    return _tmp
  }

  /**
   * Inverse of __rXPaymentTypeAsString. Unknown text such as "CARD" throws
   * IllegalArgumentException instead of falling back to UNDEFINED.
   */
  private fun __rXPaymentTypeAsPaymentType(__kPaymentType: String): PaymentType {
    val _tmp: PaymentType = when (__kPaymentType) {
      "SALARY" -> PaymentType.SALARY
      "CASH" -> PaymentType.CASH
      "UNDEFINED" -> PaymentType.UNDEFINED
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
          __kPaymentType)
    }
    return _tmp
  }

  /**
   * Database passed to the constructor. It is assigned in init before any adapter is created, and
   * every RxRoom and performBlocking call uses it.
   */
  private val __db: RoomDatabase

  /**
   * Turns the ingredients map of both cart items and cart settings into text on write, and parses
   * that text back on read. One instance serves all adapters and readers, so both tables share one
   * stored format.
   */
  private val mapConverter: StringMapConverter = StringMapConverter()

  /**
   * Converts Instant to and from text for created_at, expected_at and the bounds of the date range
   * query. Because the timestamps are stored as text, BETWEEN and ORDER BY on created_at compare
   * strings. They match time order only when instantToString yields text that sorts
   * chronologically.
   */
  private val instantConverter: InstantConverter = InstantConverter()

  /**
   * Joins the labels, photos and ingredients lists of MilaRexItem into one text column each, and
   * splits them back with stringToList on read.
   */
  private val stringListConverter: StringListConverter = StringListConverter()

  /**
   * Writes RestaurantCartItem rows. With INSERT OR REPLACE, a row that hits a key or uniqueness
   * conflict replaces the stored row instead of failing the write.
   */
  private val __insertAdapterOfRestaurantCartItem: EntityInsertAdapter<RestaurantCartItem>

  /**
   * Writes RestaurantCartSettings rows with the same replace-on-conflict rule.
   */
  private val __insertAdapterOfRestaurantCartSettings: EntityInsertAdapter<RestaurantCartSettings>

  /**
   * Writes MilaRex rows into restaurant_records, replacing on conflict.
   */
  private val __insertAdapterOfMilaRex: EntityInsertAdapter<MilaRex>

  /**
   * Writes MilaRexItem rows into restaurant_records_items, replacing on conflict.
   */
  private val __insertAdapterOfMilaRexItem: EntityInsertAdapter<MilaRexItem>
  init {
    this.__db = __db
    // Each adapter pairs a fixed SQL text with a bind method. The bind positions must follow the
    // order of the column list in that text.
    this.__insertAdapterOfRestaurantCartItem = object : EntityInsertAdapter<RestaurantCartItem>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `restaurant_cart_items` (`menu_id`,`item_id`,`parent_id`,`quantity`,`ingredients`) VALUES (?,?,?,?,?)"

      // Binds positions 1 to 5 in column-list order. menu_id, item_id and parent_id are bound as
      // non-null text, and quantity is widened from Int to Long.
      protected override fun bind(statement: SQLiteStatement, `entity`: RestaurantCartItem) {
        statement.bindText(1, entity.menuId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.parentId)
        statement.bindLong(4, entity.quantity.toLong())
        val _tmp: Map<String, String>? = entity.ingredients
        // Whenever mapConverter returns null, column 5 gets SQL NULL instead of text. That NULL
        // later reaches parseMap as null.
        val _tmp_1: String? = mapConverter.mapToJson(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
      }
    }
    this.__insertAdapterOfRestaurantCartSettings = object :
        EntityInsertAdapter<RestaurantCartSettings>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `restaurant_cart_settings` (`menu_id`,`on_place`,`pre_paid`,`comment`,`ingredients`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, `entity`: RestaurantCartSettings) {
        statement.bindText(1, entity.menuId)
        // A nullable Boolean becomes 1, 0 or NULL, so true, false and unset all survive the round
        // trip. The readers turn any non-zero value back into true and NULL back into null.
        val _tmp: Int? = entity.onPlace?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        // The entity's isSalary value is stored in the pre_paid column, using the same 1, 0 or
        // NULL encoding.
        val _tmp_1: Int? = entity.isSalary?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1.toLong())
        }
        // A null comment is stored as SQL NULL, and the readers return it as null.
        val _tmp_2: String? = entity.comment
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_2)
        }
        val _tmp_3: Map<String, String>? = entity.ingredients
        val _tmp_4: String? = mapConverter.mapToJson(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_4)
        }
      }
    }
    this.__insertAdapterOfMilaRex = object : EntityInsertAdapter<MilaRex>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `restaurant_records` (`id`,`number`,`human_number`,`menu_id`,`menu_name`,`status`,`created_at`,`expected_at`,`on_place`,`pre_paid`,`payment_type`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds twelve values in the query's column order. The status and payment type are stored by
      // enum name, the Instants as converter text, and the two non-null Booleans as 1 or 0.
      protected override fun bind(statement: SQLiteStatement, `entity`: MilaRex) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.number)
        statement.bindText(3, entity.humanNumber)
        statement.bindText(4, entity.menuId)
        statement.bindText(5, entity.menuName)
        val _tmp: String = __rXMilaRexStatusAsString(entity.status)
        statement.bindText(6, _tmp)
        // Readers require created_at to convert back to a non-null Instant and throw otherwise.
        // The text written here must therefore be something stringToInstant accepts.
        val _tmp_1: String? = instantConverter.instantToString(entity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        // expected_at is optional. A null conversion stores NULL, and it reads back as a null
        // Instant.
        val _tmp_2: String? = instantConverter.instantToString(entity.expectedAt)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_2)
        }
        // true is stored as 1 and false as 0. The paid field goes into the pre_paid column.
        val _tmp_3: Int = if (entity.onPlace) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.paid) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmp_5: String = __rXPaymentTypeAsString(entity.paymentType)
        statement.bindText(11, _tmp_5)
        val _tmp_6: String? = entity.comment
        if (_tmp_6 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_6)
        }
      }
    }
    this.__insertAdapterOfMilaRexItem = object :
        EntityInsertAdapter<MilaRexItem>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `restaurant_records_items` (`id`,`record_id`,`dish_code`,`dish_name`,`quantity`,`price`,`status`,`weight`,`weight_unit`,`composition`,`nutritional_value`,`labels`,`photos`,`ingredients`,`main_item_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fifteen positional binds match the column list. price is bound as a double, and the Int
      // weight is widened to Long.
      protected override fun bind(statement: SQLiteStatement, `entity`: MilaRexItem) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.recordId)
        statement.bindText(3, entity.dishCode)
        statement.bindText(4, entity.dishName)
        statement.bindLong(5, entity.quantity.toLong())
        statement.bindDouble(6, entity.price)
        val _tmp: String = __rXMilaRexStatusAsString(entity.status)
        statement.bindText(7, _tmp)
        statement.bindLong(8, entity.weight.toLong())
        val _tmp_1: String? = entity.weightUnit
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
        // rawComposition and rawNutritionalValue are stored as given, with no conversion, in
        // composition and nutritional_value.
        val _tmp_2: String? = entity.rawComposition
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_2)
        }
        val _tmp_3: String? = entity.rawNutritionalValue
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_3)
        }
        val _tmp_4: List<String>? = entity.labels
        // labels, photos and ingredients each become one text value, or NULL whenever listToString
        // returns null.
        val _tmp_5: String? = stringListConverter.listToString(_tmp_4)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_5)
        }
        val _tmp_6: List<String>? = entity.photos
        val _tmp_7: String? = stringListConverter.listToString(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_7)
        }
        val _tmp_8: List<String>? = entity.ingredients
        val _tmp_9: String? = stringListConverter.listToString(_tmp_8)
        if (_tmp_9 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_9)
        }
        // mainItemId is optional. NULL is stored when it is absent, and the readers return null
        // for it.
        val _tmp_10: String? = entity.mainItemId
        if (_tmp_10 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_10)
        }
      }
    }
  }

  /**
   * Runs a two-placeholder delete on the caller's connection. The item id fills the first
   * placeholder and the parent id the second, so the parameter order must match the placeholder
   * order in _sql.
   */
  private fun deleteCartItem(
    _sql: String,
    _itemId: String,
    _parentId: String,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _itemId)
      _argIndex = 2
      _stmt.bindText(_argIndex, _parentId)
      // step executes the DELETE. Its Boolean result is ignored because a DELETE yields no rows.
      // The finally block still closes the statement if step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Executes a parameterless statement once. With DELETE FROM restaurant_cart_items it empties
   * that table, and an empty table simply stays empty.
   */
  private fun deleteAllCart(_sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same one-step execution, used to empty restaurant_records.
   */
  private fun deleteAllRecords(_sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same one-step execution, used to empty restaurant_records_items.
   */
  private fun deleteAllItems(_sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every row into a RestaurantCartItem list, and an empty table gives an empty list rather
   * than null. Column indexes are looked up by name once, before the loop. The query must return
   * all five columns, or getColumnIndexOrThrow throws.
   */
  private
      fun observeRecords(_sql: String, _connection: SQLiteConnection): List<RestaurantCartItem> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfMenuId: Int = getColumnIndexOrThrow(_stmt, "menu_id")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "item_id")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parent_id")
      val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
      val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
      val _result: MutableList<RestaurantCartItem> = mutableListOf()
      while (_stmt.step()) {
        val _item: RestaurantCartItem
        // menu_id, item_id and parent_id are read as non-null text.
        val _tmpMenuId: String = _stmt.getText(_columnIndexOfMenuId)
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpParent_id: String
        _tmpParent_id = _stmt.getText(_columnIndexOfParentId)
        val _tmpQuantity: Int
        // quantity is narrowed from Long to Int, so a stored value beyond the Int range wraps
        // around instead of failing.
        _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
        val _tmpIngredients: Map<String, String>?
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfIngredients)
        }
        _tmpIngredients = mapConverter.parseMap(_tmp)
        _item = RestaurantCartItem(_tmpMenuId,_tmpId,_tmpParent_id,_tmpQuantity,_tmpIngredients)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads at most the first row, and one step decides the outcome. Either the row becomes a
   * RestaurantCartSettings, or the result is null, which createMaybe turns into an empty
   * completion.
   */
  private
      fun findLastRecord(_sql: String, _connection: SQLiteConnection): RestaurantCartSettings? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfMenuId: Int = getColumnIndexOrThrow(_stmt, "menu_id")
      val _columnIndexOfOnPlace: Int = getColumnIndexOrThrow(_stmt, "on_place")
      val _columnIndexOfPrePaid: Int = getColumnIndexOrThrow(_stmt, "pre_paid")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
      val _result: RestaurantCartSettings?
      if (_stmt.step()) {
        val _tmpMenuId: String
        _tmpMenuId = _stmt.getText(_columnIndexOfMenuId)
        // A stored 1, 0 or NULL becomes true, false or null. Any other non-zero value, for example
        // 2, also reads as true.
        val _tmpOn_place: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfOnPlace)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfOnPlace).toInt()
        }
        _tmpOn_place = _tmp?.let { it != 0 }
        val _tmpPre_paid: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfPrePaid)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfPrePaid).toInt()
        }
        _tmpPre_paid = _tmp_1?.let { it != 0 }
        val _tmpComment: String?
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment)
        }
        val _tmpIngredients: Map<String, String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfIngredients)
        }
        // The stored ingredients text is parsed back into a map. NULL reaches parseMap as null.
        _tmpIngredients = mapConverter.parseMap(_tmp_2)
        _result = RestaurantCartSettings(_tmpMenuId,_tmpOn_place,_tmpPre_paid,_tmpComment,_tmpIngredients)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Decodes rows exactly as findLastRecord does, but collects them into a list. With the LIMIT 1
   * query, the list holds zero or one element.
   */
  private
      fun observeItems(_sql: String, _connection: SQLiteConnection): List<RestaurantCartSettings> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfMenuId: Int = getColumnIndexOrThrow(_stmt, "menu_id")
      val _columnIndexOfOnPlace: Int = getColumnIndexOrThrow(_stmt, "on_place")
      val _columnIndexOfPrePaid: Int = getColumnIndexOrThrow(_stmt, "pre_paid")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
      val _result: MutableList<RestaurantCartSettings> = mutableListOf()
      while (_stmt.step()) {
        val _item: RestaurantCartSettings
        val _tmpMenuId: String
        _tmpMenuId = _stmt.getText(_columnIndexOfMenuId)
        val _tmpOn_place: Boolean?
        val _tmp: Int?
        if (_stmt.isNull(_columnIndexOfOnPlace)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfOnPlace).toInt()
        }
        _tmpOn_place = _tmp?.let { it != 0 }
        val _tmpPre_paid: Boolean?
        val _tmp_1: Int?
        if (_stmt.isNull(_columnIndexOfPrePaid)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfPrePaid).toInt()
        }
        _tmpPre_paid = _tmp_1?.let { it != 0 }
        val _tmpComment: String?
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment)
        }
        val _tmpIngredients: Map<String, String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfIngredients)
        }
        _tmpIngredients = mapConverter.parseMap(_tmp_2)
        _item = RestaurantCartSettings(_tmpMenuId,_tmpOn_place,_tmpPre_paid,_tmpComment,_tmpIngredients)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the record id to the only placeholder and looks up the twelve column indexes. It then
   * decodes the first row into a MilaRex, or returns null when no row has that id.
   */
  private
      fun observeItemsByRecord(_sql: String, _recordId: String, _connection: SQLiteConnection):
      MilaRex? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _recordId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
      val _columnIndexOfHumanNumber: Int = getColumnIndexOrThrow(_stmt, "human_number")
      val _columnIndexOfMenuId: Int = getColumnIndexOrThrow(_stmt, "menu_id")
      val _columnIndexOfMenuName: Int = getColumnIndexOrThrow(_stmt, "menu_name")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfExpectedAt: Int = getColumnIndexOrThrow(_stmt, "expected_at")
      val _columnIndexOfOnPlace: Int = getColumnIndexOrThrow(_stmt, "on_place")
      val _columnIndexOfPrePaid: Int = getColumnIndexOrThrow(_stmt, "pre_paid")
      val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _result: MilaRex?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNumber: String
        _tmpNumber = _stmt.getText(_columnIndexOfNumber)
        val _tmpHuman_number: String
        _tmpHuman_number = _stmt.getText(_columnIndexOfHumanNumber)
        val _tmpMenuId: String = _stmt.getText(_columnIndexOfMenuId)
        val _tmpMenuName: String = _stmt.getText(_columnIndexOfMenuName)
        val _tmpStatus: MilaRexStatus
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfStatus)
        // The status text is parsed strictly, so unknown text throws and the whole emission fails.
        _tmpStatus = __rXMilaRexStatusAsMilaRexStatus(_tmp)
        val _tmpCreatedAt: Instant
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_2: Instant? = instantConverter.stringToInstant(_tmp_1)
        // created_at is required. A NULL column, or any text for which stringToInstant returns
        // null, makes error() throw IllegalStateException.
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_2
        }
        val _tmpExpectedAt: Instant?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfExpectedAt)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfExpectedAt)
        }
        // expected_at passes through the converter as is, so NULL gives a null Instant.
        _tmpExpectedAt = instantConverter.stringToInstant(_tmp_3)
        val _tmpOnPlace: Boolean
        val _tmp_4: Int
        // on_place and pre_paid are non-null Booleans here, and any non-zero integer reads as
        // true.
        _tmp_4 = _stmt.getLong(_columnIndexOfOnPlace).toInt()
        _tmpOnPlace = _tmp_4 != 0
        val _tmpPaid: Boolean
        val _tmp_5: Int
        // The pre_paid column fills the entity's paid field, mirroring the adapter that writes
        // paid into pre_paid.
        _tmp_5 = _stmt.getLong(_columnIndexOfPrePaid).toInt()
        _tmpPaid = _tmp_5 != 0
        val _tmpPaymentType: PaymentType
        val _tmp_6: String
        _tmp_6 = _stmt.getText(_columnIndexOfPaymentType)
        _tmpPaymentType = __rXPaymentTypeAsPaymentType(_tmp_6)
        val _tmpComment: String?
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment)
        }
        _result =
            MilaRex(_tmpId,_tmpNumber,_tmpHuman_number,_tmpMenuId,_tmpMenuName,_tmpStatus,_tmpCreatedAt,_tmpExpectedAt,_tmpOnPlace,_tmpPaid,_tmpPaymentType,_tmpComment)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Looks up one restaurant_records_items row by its id and decodes all fifteen columns. It
   * returns null when nothing matches.
   */
  private
      fun observeRecordsByUser(
    _sql: String,
    _recordItemId: String,
    _connection: SQLiteConnection,
  ): MilaRexItem? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _recordItemId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
      val _columnIndexOfDishCode: Int = getColumnIndexOrThrow(_stmt, "dish_code")
      val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dish_name")
      val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfWeightUnit: Int = getColumnIndexOrThrow(_stmt, "weight_unit")
      val _columnIndexOfComposition: Int = getColumnIndexOrThrow(_stmt, "composition")
      val _columnIndexOfNutritionalValue: Int = getColumnIndexOrThrow(_stmt, "nutritional_value")
      val _columnIndexOfLabels: Int = getColumnIndexOrThrow(_stmt, "labels")
      val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
      val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
      val _columnIndexOfMainItemId: Int = getColumnIndexOrThrow(_stmt, "main_item_id")
      val _result: MilaRexItem?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpRecord_id: String
        _tmpRecord_id = _stmt.getText(_columnIndexOfRecordId)
        val _tmpDish_code: String
        _tmpDish_code = _stmt.getText(_columnIndexOfDishCode)
        val _tmpDish_name: String
        _tmpDish_name = _stmt.getText(_columnIndexOfDishName)
        val _tmpQuantity: Int
        // quantity and weight are narrowed from Long to Int, and price is read back as a Double.
        _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
        val _tmpPrice: Double
        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
        val _tmpStatus: MilaRexStatus
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfStatus)
        // The status text is parsed strictly, and unknown text throws IllegalArgumentException.
        _tmpStatus = __rXMilaRexStatusAsMilaRexStatus(_tmp)
        val _tmpWeight: Int
        _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
        val _tmpWeightUnit: String?
        if (_stmt.isNull(_columnIndexOfWeightUnit)) {
          _tmpWeightUnit = null
        } else {
          _tmpWeightUnit = _stmt.getText(_columnIndexOfWeightUnit)
        }
        val _tmpComposition: String?
        if (_stmt.isNull(_columnIndexOfComposition)) {
          _tmpComposition = null
        } else {
          _tmpComposition = _stmt.getText(_columnIndexOfComposition)
        }
        val _tmpNutritionalValue: String?
        if (_stmt.isNull(_columnIndexOfNutritionalValue)) {
          _tmpNutritionalValue = null
        } else {
          _tmpNutritionalValue = _stmt.getText(_columnIndexOfNutritionalValue)
        }
        val _tmpLabels: List<String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfLabels)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfLabels)
        }
        // Each list column is split back by stringToList, and NULL reaches the converter as null.
        _tmpLabels = stringListConverter.stringToList(_tmp_1)
        val _tmpPhotos: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPhotos)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPhotos)
        }
        _tmpPhotos = stringListConverter.stringToList(_tmp_2)
        val _tmpIngredients: List<String>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfIngredients)
        }
        _tmpIngredients = stringListConverter.stringToList(_tmp_3)
        val _tmpMainItemId: String?
        if (_stmt.isNull(_columnIndexOfMainItemId)) {
          _tmpMainItemId = null
        } else {
          _tmpMainItemId = _stmt.getText(_columnIndexOfMainItemId)
        }
        _result =
            MilaRexItem(_tmpId,_tmpRecord_id,_tmpDish_code,_tmpDish_name,_tmpQuantity,_tmpPrice,_tmpStatus,_tmpWeight,_tmpWeightUnit,_tmpComposition,_tmpNutritionalValue,_tmpLabels,_tmpPhotos,_tmpIngredients,_tmpMainItemId)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the record id and decodes every item row whose record_id matches. No matches give an
   * empty list, which is still returned and emitted.
   */
  private
      fun observeCart(
    _sql: String,
    _recordId: String,
    _connection: SQLiteConnection,
  ): List<MilaRexItem> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _recordId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "record_id")
      val _columnIndexOfDishCode: Int = getColumnIndexOrThrow(_stmt, "dish_code")
      val _columnIndexOfDishName: Int = getColumnIndexOrThrow(_stmt, "dish_name")
      val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
      val _columnIndexOfWeightUnit: Int = getColumnIndexOrThrow(_stmt, "weight_unit")
      val _columnIndexOfComposition: Int = getColumnIndexOrThrow(_stmt, "composition")
      val _columnIndexOfNutritionalValue: Int = getColumnIndexOrThrow(_stmt, "nutritional_value")
      val _columnIndexOfLabels: Int = getColumnIndexOrThrow(_stmt, "labels")
      val _columnIndexOfPhotos: Int = getColumnIndexOrThrow(_stmt, "photos")
      val _columnIndexOfIngredients: Int = getColumnIndexOrThrow(_stmt, "ingredients")
      val _columnIndexOfMainItemId: Int = getColumnIndexOrThrow(_stmt, "main_item_id")
      val _result: MutableList<MilaRexItem> = mutableListOf()
      // One MilaRexItem is built per row, in the dish_name order set by the query.
      while (_stmt.step()) {
        val _item: MilaRexItem
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpRecord_id: String
        _tmpRecord_id = _stmt.getText(_columnIndexOfRecordId)
        val _tmpDish_code: String
        _tmpDish_code = _stmt.getText(_columnIndexOfDishCode)
        val _tmpDish_name: String
        _tmpDish_name = _stmt.getText(_columnIndexOfDishName)
        val _tmpQuantity: Int
        _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
        val _tmpPrice: Double
        _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
        val _tmpStatus: MilaRexStatus
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus = __rXMilaRexStatusAsMilaRexStatus(_tmp)
        val _tmpWeight: Int
        _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
        val _tmpWeightUnit: String?
        if (_stmt.isNull(_columnIndexOfWeightUnit)) {
          _tmpWeightUnit = null
        } else {
          _tmpWeightUnit = _stmt.getText(_columnIndexOfWeightUnit)
        }
        val _tmpComposition: String?
        if (_stmt.isNull(_columnIndexOfComposition)) {
          _tmpComposition = null
        } else {
          _tmpComposition = _stmt.getText(_columnIndexOfComposition)
        }
        val _tmpNutritionalValue: String?
        if (_stmt.isNull(_columnIndexOfNutritionalValue)) {
          _tmpNutritionalValue = null
        } else {
          _tmpNutritionalValue = _stmt.getText(_columnIndexOfNutritionalValue)
        }
        val _tmpLabels: List<String>?
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfLabels)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfLabels)
        }
        _tmpLabels = stringListConverter.stringToList(_tmp_1)
        val _tmpPhotos: List<String>?
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfPhotos)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfPhotos)
        }
        _tmpPhotos = stringListConverter.stringToList(_tmp_2)
        val _tmpIngredients: List<String>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfIngredients)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfIngredients)
        }
        _tmpIngredients = stringListConverter.stringToList(_tmp_3)
        val _tmpMainItemId: String?
        if (_stmt.isNull(_columnIndexOfMainItemId)) {
          _tmpMainItemId = null
        } else {
          _tmpMainItemId = _stmt.getText(_columnIndexOfMainItemId)
        }
        _item =
            MilaRexItem(_tmpId,_tmpRecord_id,_tmpDish_code,_tmpDish_name,_tmpQuantity,_tmpPrice,_tmpStatus,_tmpWeight,_tmpWeightUnit,_tmpComposition,_tmpNutritionalValue,_tmpLabels,_tmpPhotos,_tmpIngredients,_tmpMainItemId)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds dateFrom to the first placeholder and dateTo to the second, then returns the matching
   * records. BETWEEN includes both ends, so a record whose created_at text equals either bound is
   * included. If dateFrom's text sorts after dateTo's, no row matches.
   */
  private
      fun observeRecordsBetween(
    _sql: String,
    _dateFrom: Instant,
    _dateTo: Instant,
    _connection: SQLiteConnection,
  ): List<MilaRex> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: String? = instantConverter.instantToString(_dateFrom)
      // A bound that converts to null is bound as SQL NULL, and a BETWEEN with a NULL bound
      // matches no row.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = instantConverter.instantToString(_dateTo)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp_1)
      }
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
      val _columnIndexOfHumanNumber: Int = getColumnIndexOrThrow(_stmt, "human_number")
      val _columnIndexOfMenuId: Int = getColumnIndexOrThrow(_stmt, "menu_id")
      val _columnIndexOfMenuName: Int = getColumnIndexOrThrow(_stmt, "menu_name")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfExpectedAt: Int = getColumnIndexOrThrow(_stmt, "expected_at")
      val _columnIndexOfOnPlace: Int = getColumnIndexOrThrow(_stmt, "on_place")
      val _columnIndexOfPrePaid: Int = getColumnIndexOrThrow(_stmt, "pre_paid")
      val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _result: MutableList<MilaRex> = mutableListOf()
      // Rows arrive ordered by created_at text. One MilaRex is built per row.
      while (_stmt.step()) {
        val _item: MilaRex
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpNumber: String
        _tmpNumber = _stmt.getText(_columnIndexOfNumber)
        val _tmpHuman_number: String
        _tmpHuman_number = _stmt.getText(_columnIndexOfHumanNumber)
        val _tmpMenuId: String = _stmt.getText(_columnIndexOfMenuId)
        val _tmpMenuName: String = _stmt.getText(_columnIndexOfMenuName)
        val _tmpStatus: MilaRexStatus
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfStatus)
        // Strict status parsing applies to every row here. One unknown value fails the whole list,
        // not just that record.
        _tmpStatus = __rXMilaRexStatusAsMilaRexStatus(_tmp_2)
        val _tmpCreatedAt: Instant
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCreatedAt)
        }
        val _tmp_4: Instant? = instantConverter.stringToInstant(_tmp_3)
        // A NULL or unconvertible created_at in any row throws, so the list is never returned
        // partially.
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
        } else {
          _tmpCreatedAt = _tmp_4
        }
        val _tmpExpectedAt: Instant?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfExpectedAt)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfExpectedAt)
        }
        _tmpExpectedAt = instantConverter.stringToInstant(_tmp_5)
        val _tmpOnPlace: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfOnPlace).toInt()
        _tmpOnPlace = _tmp_6 != 0
        val _tmpPaid: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfPrePaid).toInt()
        _tmpPaid = _tmp_7 != 0
        val _tmpPaymentType: PaymentType
        val _tmp_8: String
        _tmp_8 = _stmt.getText(_columnIndexOfPaymentType)
        _tmpPaymentType = __rXPaymentTypeAsPaymentType(_tmp_8)
        val _tmpComment: String?
        if (_stmt.isNull(_columnIndexOfComment)) {
          _tmpComment = null
        } else {
          _tmpComment = _stmt.getText(_columnIndexOfComment)
        }
        _item =
            MilaRex(_tmpId,_tmpNumber,_tmpHuman_number,_tmpMenuId,_tmpMenuName,_tmpStatus,_tmpCreatedAt,_tmpExpectedAt,_tmpOnPlace,_tmpPaid,_tmpPaymentType,_tmpComment)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Writes one cart item through its adapter on the connection that the caller's write transaction
   * supplies.
   */
  private fun insertCartItem(_item: RestaurantCartItem, _connection: SQLiteConnection) {
    this.__insertAdapterOfRestaurantCartItem.insert(_connection, _item)
  }

  private
      /**
       * Writes the settings row through its adapter on the caller's connection, replacing on
       * conflict.
       */
      fun insertCartSettings(_object: RestaurantCartSettings, _connection: SQLiteConnection) {
    this.__insertAdapterOfRestaurantCartSettings.insert(_connection, _object)
  }

  /**
   * Writes the records one by one in list order. When two entries share a key, the later one
   * replaces the earlier.
   */
  private fun insertRecords(_list: List<MilaRex>, _connection: SQLiteConnection)
      {
    this.__insertAdapterOfMilaRex.insert(_connection, _list)
  }

  /**
   * Writes the items one by one in list order. Duplicate keys keep the last entry in the list.
   */
  private fun insertItems(_list: List<MilaRexItem>, _connection: SQLiteConnection) {
    this.__insertAdapterOfMilaRexItem.insert(_connection, _list)
  }

  /**
   * Runs the RestaurantDao implementation of replaceRecords inside the write transaction opened by
   * the public replaceRecords. The connection argument is not used.
   */
  private
      fun replaceRecords(_list: List<MilaRex>, _connection: SQLiteConnection) {
    super@RestaurantDao_Impl.replaceRecords(_list)
  }

  /**
   * Runs the RestaurantDao implementation of replaceItems the same way, ignoring the connection
   * argument.
   */
  private
      fun replaceItems(_list: List<MilaRexItem>, _connection: SQLiteConnection) {
    super@RestaurantDao_Impl.replaceItems(_list)
  }

  public override fun updateStatus(itemId: String, parentId: String): Completable {
    // Deletes the cart item matching both item_id and parent_id. If nothing matches, no row changes
    // and the Completable still completes normally.
    val _sql: String = "DELETE FROM restaurant_cart_items WHERE item_id = ? AND parent_id = ?"
    // Nothing runs until the Completable is subscribed. On subscription, the delete runs as a
    // write in a transaction, with read-only set to false and transaction set to true.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      deleteCartItem(_sql, itemId, parentId, _connection)
    }
  }

  /**
   * Runs synchronously in a write transaction and returns only once the table is emptied. Room
   * rejects such blocking calls on the main thread unless the database allows main-thread queries.
   */
  public override fun deleteAllCart() {
    val _sql: String = "DELETE FROM restaurant_cart_items"
    performBlocking(__db, false, true) { _connection ->
      deleteAllCart(_sql, _connection)
    }
  }

  /**
   * Blocking, transactional emptying of restaurant_records. Rows in restaurant_records_items are
   * not touched by this statement.
   */
  public override fun deleteAllRecords() {
    val _sql: String = "DELETE FROM restaurant_records"
    performBlocking(__db, false, true) { _connection ->
      deleteAllRecords(_sql, _connection)
    }
  }

  /**
   * Blocking, transactional emptying of restaurant_records_items. Rows in restaurant_records are
   * not touched by this statement.
   */
  public override fun deleteAllItems() {
    val _sql: String = "DELETE FROM restaurant_records_items"
    performBlocking(__db, false, true) { _connection ->
      deleteAllItems(_sql, _connection)
    }
  }

  /**
   * Emits once on subscription, then re-runs the query and emits a fresh list each time
   * restaurant_cart_items is invalidated.
   */
  public override fun observeRecords(): Flowable<List<RestaurantCartItem>> {
    val _tables: Array<String> = arrayOf("restaurant_cart_items")
    val _sql: String = "SELECT * FROM restaurant_cart_items"
    return RxRoom.createFlowable(__db, false, _tables) {
        _connection ->
      observeRecords(_sql, _connection)
    }
  }

  public override fun findLastRecord(): Maybe<RestaurantCartSettings> {
    // Cart settings are read from a single stored row only.
    val _sql: String = "SELECT * FROM restaurant_cart_settings LIMIT 1"
    // The query runs once, read-only and without a transaction. A missing row completes the Maybe
    // empty instead of signalling an error.
    return RxRoom.createMaybe(__db, true, false) {
        _connection ->
      findLastRecord(_sql, _connection)
    }
  }

  /**
   * LIMIT 1 caps each emitted list at zero or one settings row. An empty table emits an empty
   * list, and any write to restaurant_cart_settings triggers a new emission.
   */
  public override fun observeItems(): Flowable<List<RestaurantCartSettings>> {
    val _tables: Array<String> = arrayOf("restaurant_cart_settings")
    val _sql: String = "SELECT * FROM restaurant_cart_settings LIMIT 1"
    return RxRoom.createFlowable(__db, false, _tables) {
        _connection ->
      observeItems(_sql, _connection)
    }
  }

  /**
   * Watches the whole restaurant_records table, so a change to any record re-runs this lookup.
   * When no record has the id, the lambda returns null and no item is emitted for that run.
   */
  public override fun observeItemsByRecord(recordId: String): Flowable<MilaRex> {
    val _tables: Array<String> = arrayOf("restaurant_records")
    val _sql: String = "SELECT * FROM restaurant_records WHERE id = ?"
    return RxRoom.createFlowable(__db, false, _tables) {
        _connection ->
      observeItemsByRecord(_sql, recordId, _connection)
    }
  }

  /**
   * Re-runs on any change to restaurant_records_items. A missing id yields null, which is not
   * emitted as an item.
   */
  public override fun observeRecordsByUser(recordItemId: String): Flowable<MilaRexItem> {
    val _tables: Array<String> = arrayOf("restaurant_records_items")
    val _sql: String = "SELECT * FROM restaurant_records_items WHERE id = ?"
    return RxRoom.createFlowable(__db, false, _tables) {
        _connection ->
      observeRecordsByUser(_sql, recordItemId, _connection)
    }
  }

  /**
   * Any change to restaurant_records_items re-runs the query, even one touching other records'
   * items. A list is emitted each time.
   */
  public override fun observeCart(recordId: String): Flowable<List<MilaRexItem>> {
    val _tables: Array<String> = arrayOf("restaurant_records_items")
    val _sql: String = "SELECT * FROM restaurant_records_items WHERE record_id = ? ORDER BY dish_name"
    return RxRoom.createFlowable(__db, false, _tables) {
        _connection ->
      observeCart(_sql, recordId, _connection)
    }
  }

  /**
   * dateFrom and dateTo are captured by the lambda, so every re-run after a change to
   * restaurant_records uses the same bounds. A different range needs a new Flowable.
   */
  public override fun observeRecordsBetween(dateFrom: Instant,
      dateTo: Instant): Flowable<List<MilaRex>> {
    val _tables: Array<String> = arrayOf("restaurant_records")
    val _sql: String = "SELECT * FROM restaurant_records WHERE created_at BETWEEN ? AND ? ORDER BY created_at"
    return RxRoom.createFlowable(__db, false, _tables) {
        _connection ->
      observeRecordsBetween(_sql, dateFrom, dateTo, _connection)
    }
  }

  /**
   * Replace-on-conflict insert of one cart item. It runs in a write transaction when the
   * Completable is subscribed, and errors reach the subscriber through onError.
   */
  public override fun insertCartItem(item: RestaurantCartItem): Completable {
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      insertCartItem(item, _connection)
    }
  }

  public override fun insertCartSettings(settings: RestaurantCartSettings): Completable {
    // Same replace-on-conflict write for the settings row. The settings queries return a single
    // row.
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      insertCartSettings(settings, _connection)
    }
  }

  /**
   * Blocking batch insert in one transaction. A failure partway through rolls back the rows
   * already written by this call.
   */
  public override fun insertRecords(records: List<MilaRex>) {
    performBlocking(__db, false, true) { _connection ->
      insertRecords(records, _connection)
    }
  }

  /**
   * Blocking batch insert of items in one transaction, with the same all-or-nothing outcome.
   */
  public override fun insertItems(items: List<MilaRexItem>) {
    performBlocking(__db, false, true) { _connection ->
      insertItems(items, _connection)
    }
  }

  /**
   * Wraps the RestaurantDao replaceRecords body in a blocking write transaction, so its changes
   * commit or roll back together.
   */
  public override fun replaceRecords(records: List<MilaRex>) {
    performBlocking(__db, false, true) { _connection ->
      replaceRecords(records, _connection)
    }
  }

  /**
   * Wraps the RestaurantDao replaceItems body in a blocking write transaction in the same way.
   */
  public override fun replaceItems(items: List<MilaRexItem>) {
    performBlocking(__db, false, true) { _connection ->
      replaceItems(items, _connection)
    }
  }

  /**
   * Returns the standard library's empty list, typed as List<Any>.
   */
  public companion object {
    public fun emptyList(): List<Any> = kotlin.collections.emptyList()
  }
}

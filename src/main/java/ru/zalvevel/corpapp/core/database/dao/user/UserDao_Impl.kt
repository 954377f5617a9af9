/*
 * Implements UserDao over a RoomDatabase using prepared SQLite statements. The insert adapter
 * binds each User field to a positional parameter: isNotify becomes 1 or 0, diseases go through
 * DiseasesConverter and role names through StringListConverter. observeUser reverses these
 * conversions for at most one row and re-runs whenever the users table changes. Each write runs
 * through performBlocking as a blocking, non-read-only transaction, and replaceUser wraps the
 * inherited delete-then-insert in one.
 */
package ru.zalvevel.corpapp.core.database.dao.user

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import ru.zalvevel.corpapp.core.database.StringListConverter
import ru.zalvevel.corpapp.core.model.user.Disease

@Suppress("UNCHECKED_CAST")
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  private val __db: RoomDatabase

  /**
   * Shared by binding and reading so diseases are written and read with the same ordinal encoding.
   */
  private val __diseasesConverter: DiseasesConverter = DiseasesConverter()

  private val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Built once in init and reused by every insertUser call.
   */
  private val __insertAdapterOfUser: EntityInsertAdapter<User>
  init {
    this.__db = __db
    this.__insertAdapterOfUser = object : EntityInsertAdapter<User>() {
      // INSERT OR REPLACE matches the REPLACE conflict strategy on insertUser; the column order
      // fixes parameter indices 1 to 6.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `users` (`id`,`name`,`avatar`,`is_notify`,`diseases`,`roles`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: User) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpAvatar: String? = entity.avatar
        if (_tmpAvatar == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAvatar)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.isNotify) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: List<Disease>? = entity.diseases
        // A null or empty disease list becomes null here and is bound as SQL NULL.
        val _tmp_2: String? = __diseasesConverter.diseasesToString(_tmp_1)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        val _tmp_3: List<String> = entity.rolesStrings
        // rolesStrings is non-null, yet the converter's result is still checked for null before
        // binding.
        val _tmp_4: String? = __stringListConverter.listToString(_tmp_3)
        if (_tmp_4 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_4)
        }
      }
    }
  }

  /**
   * Blocks the caller while one user row is written in a write transaction.
   */
  public override fun insertUser(user: User): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUser.insert(_connection, user)
  }

  public override fun deleteAll() {
    // Clears every user row in a blocking write transaction, closing the statement even if step
    // fails.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM users")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeUser(): Flowable<User> {
    val _sql: String = "SELECT * FROM users LIMIT 1"
    // The users table name makes the Flowable run the query again after any write to that table.
    return RxRoom.createFlowable(__db, false, arrayOf<String>("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once; a missing column throws rather than reading
        // the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfIsNotify: Int = getColumnIndexOrThrow(_stmt, "is_notify")
        val _columnIndexOfDiseases: Int = getColumnIndexOrThrow(_stmt, "diseases")
        val _columnIndexOfRolesStrings: Int = getColumnIndexOrThrow(_stmt, "roles")
        val _result: User?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpIsNotify: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNotify).toInt()
          // Any non-zero stored value reads as true, for example 1 gives true and 0 gives false.
          _tmpIsNotify = _tmp != 0
          val _tmpDiseases: String?
          if (_stmt.isNull(_columnIndexOfDiseases)) {
            _tmpDiseases = null
          } else {
            _tmpDiseases = _stmt.getText(_columnIndexOfDiseases)
          }
          // NULL or empty diseases text reads back as a null list.
          val _tmp_1: List<Disease>? = __diseasesConverter.stringToDiseases(_tmpDiseases)
          val _tmpRolesStrings: String?
          if (_stmt.isNull(_columnIndexOfRolesStrings)) {
            _tmpRolesStrings = null
          } else {
            _tmpRolesStrings = _stmt.getText(_columnIndexOfRolesStrings)
          }
          val _tmp_2: List<String>? = __stringListConverter.stringToList(_tmpRolesStrings)
          // rolesStrings is non-null in User, so a null conversion result fails the read with
          // IllegalStateException instead of building a User.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          }
          // Arguments follow User's constructor order; the roles cache is not a column and starts
          // empty.
          _result = User(_tmpId,_tmpName,_tmpAvatar,_tmpIsNotify,_tmp_1,_tmp_2)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun replaceUser(user: User) {
    // Runs the inherited deleteAll then insertUser in one blocking write transaction, so the table
    // is replaced as a whole.
    performBlocking(__db, false, true) { _ ->
      super.replaceUser(user)
    }
  }

  public companion object {
    public fun empty(): List<User> = emptyList<User>()
  }
}

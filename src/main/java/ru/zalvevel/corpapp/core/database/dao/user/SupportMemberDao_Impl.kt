/*
 * Implements SupportMemberDao over a RoomDatabase using prepared SQLite statements. Writes bind
 * each SupportMember field to a positional parameter and turn tags into text through
 * StringListConverter; reads do the reverse, row by row. Each write goes through performBlocking
 * as a blocking, non-read-only transaction, and replaceAll wraps the inherited delete-then-insert
 * in one. observeAll returns a Flowable that re-runs its query whenever Room reports that
 * support_members changed.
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

@Suppress("UNCHECKED_CAST")
public class SupportMemberDao_Impl(
  __db: RoomDatabase,
) : SupportMemberDao() {
  /**
   * Database that every query and write in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both the insert binding and the row reading of the tags column.
   */
  private val __stringListConverter: StringListConverter = StringListConverter()

  /**
   * Built once in init and reused by every insertAll call.
   */
  private val __insertAdapterOfSupportMember: EntityInsertAdapter<SupportMember>
  init {
    this.__db = __db
    this.__insertAdapterOfSupportMember = object : EntityInsertAdapter<SupportMember>() {
      // INSERT OR REPLACE matches the REPLACE conflict strategy declared on insertAll; the column
      // order here fixes parameter indices 1 to 7 used by bind.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `support_members` (`id`,`name`,`description`,`phone`,`email`,`tags`,`tg_link`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SupportMember) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        // Nullable fields are bound as SQL NULL explicitly instead of as text.
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPhone)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEmail)
        }
        val _tmp: List<String>? = entity.tags
        // The converter may return null for the tag list, in which case column 6 gets NULL.
        val _tmp_1: String? = __stringListConverter.listToString(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_1)
        }
        val _tmpTgLink: String? = entity.tgLink
        if (_tmpTgLink == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTgLink)
        }
      }
    }
  }

  /**
   * The flags mean the call is not read-only and runs inside a transaction, blocking the calling
   * thread until the whole list is written.
   */
  public override fun insertAll(supportMembers: List<SupportMember>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSupportMember.insert(_connection, supportMembers)
  }

  public override fun deleteAll() {
    // Deletes every row in a blocking write transaction; the statement is closed in finally even
    // if step throws.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM support_members")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flowable<List<SupportMember>> {
    val _sql: String = "SELECT * FROM support_members"
    // False means the query is not wrapped in a transaction; the table array names support_members
    // so that any change to it makes the Flowable run the query again.
    return RxRoom.createFlowable(__db, false, arrayOf<String>("support_members")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name before the row loop; a missing column throws
        // instead of reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfTgLink: Int = getColumnIndexOrThrow(_stmt, "tg_link")
        val _result: MutableList<SupportMember> = mutableListOf()
        // Each step moves to the next row; an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: SupportMember
          val _tmpId: String
          // id, name and description are read without a null check because the entity declares
          // them non-null.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpEmail: String?
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          }
          val _tmpTags: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmpTags = null
          } else {
            _tmpTags = _stmt.getText(_columnIndexOfTags)
          }
          // The tags text, or null when the column is NULL, is turned back into a list by the same
          // converter used for writing.
          val _tmp: List<String>? = __stringListConverter.stringToList(_tmpTags)
          val _tmpTgLink: String?
          if (_stmt.isNull(_columnIndexOfTgLink)) {
            _tmpTgLink = null
          } else {
            _tmpTgLink = _stmt.getText(_columnIndexOfTgLink)
          }
          // Arguments follow SupportMember's constructor order, so reordering the entity's
          // parameters must be matched here.
          _item = SupportMember(_tmpId,_tmpName,_tmpDescription,_tmpPhone,_tmpEmail,_tmp,_tmpTgLink)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun replaceAll(supportMembers: List<SupportMember>) {
    // Runs the inherited deleteAll then insertAll inside one blocking write transaction, so both
    // steps share it.
    performBlocking(__db, false, true) { _ ->
      super.replaceAll(supportMembers)
    }
  }

  public companion object {
    public fun empty(): List<SupportMember> = emptyList<SupportMember>()
  }
}

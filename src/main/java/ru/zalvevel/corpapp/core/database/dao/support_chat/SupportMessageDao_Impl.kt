/*
 * Stores and reads support-chat messages in the support_messages SQLite table through Room. Each
 * SupportMessage and its optional FileData map to one flat row of sixteen columns. Writes go
 * through two insert adapters that bind identical columns and differ only in conflict handling:
 * REPLACE for single messages and IGNORE for lists. Blocking calls run via performBlocking and
 * reactive ones via RxRoom. Both queries that build SupportMessage objects decode rows the same
 * way: 0/1 integers become booleans, text becomes Instant through the shared InstantConverter, and
 * an all-NULL group of file columns becomes a null file.
 */
package ru.zalvevel.corpapp.core.database.dao.support_chat

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.Instant
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.InstantConverter

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class SupportMessageDao_Impl(
  __db: RoomDatabase,
) : SupportMessageDao {
  /**
   * Database handle used by every query and transaction; assigned once in init from the
   * constructor parameter.
   */
  private val __db: RoomDatabase

  /**
   * Single-row insert adapter; its INSERT OR REPLACE removes any row conflicting on a unique key
   * and writes the new one, so a repeated insertMessage overwrites all sixteen columns.
   */
  private val __insertAdapterOfSupportMessage: EntityInsertAdapter<SupportMessage>

  // Used for bulk inserts: rows whose id already exists are kept unchanged
  private val __insertOrIgnoreAdapterOfSupportMessage: EntityInsertAdapter<SupportMessage>

  /**
   * One converter instance shared by both adapters and both row readers, so created_at is written
   * and parsed by the same object.
   */
  private val __instantConverter: InstantConverter = InstantConverter()
  /**
   * The adapters are built here, after __instantConverter has been initialized by its declaration
   * above, because their bind methods call it.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSupportMessage = object : EntityInsertAdapter<SupportMessage>() {
      // Placeholders 1 to 16 follow this column list in order; bind must use exactly the same
      // numbering.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `support_messages` (`id`,`created_at`,`message`,`from_operator`,`read`,`uploading`,`upload_error`,`is_hello`,`file_id`,`file_name`,`file_size`,`file_content_type`,`file_downloading`,`file_download_error`,`file_uploaded`,`file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, `entity`: SupportMessage) {
        // id has no NULL branch; it is always written as text.
        statement.bindText(1, entity.id)
        // A null converter result stores SQL NULL in created_at, which both row readers later
        // reject by throwing.
        val _tmpCreatedAt: String? = __instantConverter.instantToString(instant = entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCreatedAt)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMessage)
        }
        // Booleans are stored as integers, true as 1 and false as 0; for example fromOperator =
        // true binds 1 to placeholder 4.
        val _tmp: Int = if (entity.fromOperator) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.read) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.uploading) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.uploadError) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isHello) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        // The file is flattened into columns 9 to 16; id, name, size and contentType are bound
        // without null checks, while uri may be NULL.
        val _tmpFile: FileData? = entity.file
        if (_tmpFile != null) {
          statement.bindText(9, _tmpFile.id)
          statement.bindText(10, _tmpFile.name)
          statement.bindLong(11, _tmpFile.size)
          statement.bindText(12, _tmpFile.contentType)
          val _tmp_5: Int = if (_tmpFile.downloading) 1 else 0
          statement.bindLong(13, _tmp_5.toLong())
          val _tmp_6: Int = if (_tmpFile.downloadError) 1 else 0
          statement.bindLong(14, _tmp_6.toLong())
          val _tmp_7: Int = if (_tmpFile.uploaded) 1 else 0
          statement.bindLong(15, _tmp_7.toLong())
          val _tmpUri: String? = _tmpFile.uri
          if (_tmpUri == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpUri)
          }
        } else {
          // With no file, all eight file columns get NULL, which is the exact state the readers
          // turn back into a null file; leaving any one of them non-NULL would make them build a
          // FileData.
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
      }
    }
    // Binds the same sixteen placeholders as the REPLACE adapter and differs only in its conflict
    // clause, so any change to one bind method must be mirrored in the other.
    this.__insertOrIgnoreAdapterOfSupportMessage = object : EntityInsertAdapter<SupportMessage>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `support_messages` (`id`,`created_at`,`message`,`from_operator`,`read`,`uploading`,`upload_error`,`is_hello`,`file_id`,`file_name`,`file_size`,`file_content_type`,`file_downloading`,`file_download_error`,`file_uploaded`,`file_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, `entity`: SupportMessage) {
        statement.bindText(1, entity.id)
        val _tmpCreatedAt: String? = __instantConverter.instantToString(instant = entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCreatedAt)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMessage)
        }
        val _tmp: Int = if (entity.fromOperator) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.read) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.uploading) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.uploadError) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isHello) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmpFile: FileData? = entity.file
        if (_tmpFile != null) {
          statement.bindText(9, _tmpFile.id)
          statement.bindText(10, _tmpFile.name)
          statement.bindLong(11, _tmpFile.size)
          statement.bindText(12, _tmpFile.contentType)
          val _tmp_5: Int = if (_tmpFile.downloading) 1 else 0
          statement.bindLong(13, _tmp_5.toLong())
          val _tmp_6: Int = if (_tmpFile.downloadError) 1 else 0
          statement.bindLong(14, _tmp_6.toLong())
          val _tmp_7: Int = if (_tmpFile.uploaded) 1 else 0
          statement.bindLong(15, _tmp_7.toLong())
          val _tmpUri: String? = _tmpFile.uri
          if (_tmpUri == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpUri)
          }
        } else {
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
      }
    }
  }

  /**
   * Runs one insert on a writable connection inside a transaction; a conflicting row is replaced,
   * not kept.
   */
  public override fun insertMessage(message: SupportMessage): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfSupportMessage.insert(_connection, message)
  }

  // Runs the interface's default implementation inside a write transaction
  public override fun replaceMessage(oldMessageId: String, newMessage: SupportMessage): Unit =
      performBlocking(__db, false, true) { _ ->
    super@SupportMessageDao_Impl.replaceMessage(oldMessageId, newMessage)
  }

  /**
   * Counts rows whose is_hello flag is 1, on a read-only connection without a transaction.
   */
  public override fun countMessages(): Int {
    val _sql: String = "SELECT COUNT(id) FROM support_messages WHERE is_hello = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT always yields exactly one row, so the 0 branch is only a fallback; with two hello
        // rows the result is 2.
        if (_stmt.step()) {
          val _result: Int
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
          _result
        } else {
          0
        }
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows whose id equals messageId inside a write transaction; an unknown id deletes
   * nothing and raises no error.
   */
  public override fun deleteMessage(messageId: String): Unit {
    val _sql: String = "DELETE FROM support_messages WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Statement placeholders are 1-based, so the single ? takes index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, messageId)
        // step executes the DELETE; its boolean result is ignored because a DELETE returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Completable that, when subscribed, sets read to 1 on every row where it is 0 inside
   * a write transaction; no rows are removed.
   */
  public override fun deleteAllMessages(): Completable {
    // The WHERE clause limits the update to rows that change; with three unread and five read
    // rows, only the three are written.
    val _sql: String = "UPDATE support_messages SET read = 1 WHERE read = 0"
    return RxRoom.createCompletable(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of rows with read = 0 and re-runs whenever support_messages is invalidated;
   * for example, after deleteAllMessages completes, the next value is 0.
   */
  public override fun observeMessages(): Flowable<Int> {
    val _sql: String = "SELECT COUNT(id) FROM support_messages WHERE read = 0"
    return RxRoom.createFlowable(__db, false, arrayOf("support_messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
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
   * Streams every message that has text or an attached file, newest first by the stored created_at
   * text; a row with both message and file_id NULL is left out.
   */
  public override fun observeAllMessages(): Flowable<List<SupportMessage>> {
    val _sql: String =
        "SELECT * FROM support_messages WHERE NOT message IS NULL OR NOT file_id IS NULL ORDER BY created_at DESC"
    return RxRoom.createFlowable(__db, false, arrayOf("support_messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved once per query run, before the row loop; a missing column
        // throws instead of reading a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfFromOperator: Int = getColumnIndexOrThrow(_stmt, "from_operator")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
        val _columnIndexOfUploadError: Int = getColumnIndexOrThrow(_stmt, "upload_error")
        val _columnIndexOfIsHelloMessage: Int = getColumnIndexOrThrow(_stmt, "is_hello")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfFileContentType: Int = getColumnIndexOrThrow(_stmt, "file_content_type")
        val _columnIndexOfFileDownloading: Int = getColumnIndexOrThrow(_stmt, "file_downloading")
        val _columnIndexOfFileDownloadError: Int = getColumnIndexOrThrow(_stmt, "file_download_error")
        val _columnIndexOfFileUploaded: Int = getColumnIndexOrThrow(_stmt, "file_uploaded")
        val _columnIndexOfFileUri: Int = getColumnIndexOrThrow(_stmt, "file_uri")
        // An empty or fully filtered table yields an empty list, which is still emitted as a
        // value.
        val _result: MutableList<SupportMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: SupportMessage
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedAt: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // If the converter gives null for this text, including a NULL column, error throws
          // IllegalStateException and this whole query run fails rather than skipping the row.
          val _tmp_1: Instant? = __instantConverter.stringToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          } else {
            _tmpCreatedAt = _tmp_1
          }
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpFromOperator: Boolean
          val _tmp_2: Int
          // Any nonzero integer reads as true, so both 1 and 2 map to true, and only 0 maps to
          // false.
          _tmp_2 = _stmt.getLong(_columnIndexOfFromOperator).toInt()
          _tmpFromOperator = _tmp_2 != 0
          val _tmpRead: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfRead).toInt()
          _tmpRead = _tmp_3 != 0
          val _tmpUploading: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUploading).toInt()
          _tmpUploading = _tmp_4 != 0
          val _tmpUploadError: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfUploadError).toInt()
          _tmpUploadError = _tmp_5 != 0
          val _tmpIsHelloMessage: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfIsHelloMessage).toInt()
          _tmpIsHelloMessage = _tmp_6 != 0
          val _tmpFile: FileData?
          // The embedded file is absent only when all of its columns are NULL
          if (
              _stmt.isNull(_columnIndexOfFileId) &&
              _stmt.isNull(_columnIndexOfFileName) &&
              _stmt.isNull(_columnIndexOfFileSize) &&
              _stmt.isNull(_columnIndexOfFileContentType) &&
              _stmt.isNull(_columnIndexOfFileDownloading) &&
              _stmt.isNull(_columnIndexOfFileDownloadError) &&
              _stmt.isNull(_columnIndexOfFileUploaded) &&
              _stmt.isNull(_columnIndexOfFileUri)
          ) {
            _tmpFile = null
          } else {
            val _tmpId_1: String
            // Once any file column is non-NULL, these reads expect id, name, size and content type
            // to be present; rows written by the adapters meet this because all eight file columns
            // are bound together, either with values or all NULL.
            _tmpId_1 = _stmt.getText(_columnIndexOfFileId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfFileName)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfFileSize)
            val _tmpContentType: String
            _tmpContentType = _stmt.getText(_columnIndexOfFileContentType)
            val _tmpDownloading: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfFileDownloading).toInt()
            _tmpDownloading = _tmp_7 != 0
            val _tmpDownloadError: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfFileDownloadError).toInt()
            _tmpDownloadError = _tmp_8 != 0
            val _tmpUploaded: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfFileUploaded).toInt()
            _tmpUploaded = _tmp_9 != 0
            val _tmpUri: String?
            if (_stmt.isNull(_columnIndexOfFileUri)) {
              _tmpUri = null
            } else {
              _tmpUri = _stmt.getText(_columnIndexOfFileUri)
            }
            _tmpFile =
                FileData(id = _tmpId_1, name = _tmpName, size = _tmpSize, contentType = _tmpContentType, downloading = _tmpDownloading, downloadError = _tmpDownloadError, uploaded = _tmpUploaded, uri = _tmpUri)
          }
          // Each item is built only after all its columns are read, then appended in cursor order
          // so the list keeps the newest-first sorting.
          _item =
              SupportMessage(id = _tmpId, createdAt = _tmpCreatedAt, message = _tmpMessage, fromOperator = _tmpFromOperator, read = _tmpRead, uploading = _tmpUploading, uploadError = _tmpUploadError, isHello = _tmpIsHelloMessage, file = _tmpFile)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the single newest row by created_at text, whatever its is_hello value, from a
   * read-only connection; with an empty table the Maybe completes without a value.
   */
  public override fun findHelloMessage(): Maybe<SupportMessage> {
    val _sql: String = "SELECT * FROM support_messages ORDER BY created_at DESC LIMIT 1"
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfFromOperator: Int = getColumnIndexOrThrow(_stmt, "from_operator")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfUploading: Int = getColumnIndexOrThrow(_stmt, "uploading")
        val _columnIndexOfUploadError: Int = getColumnIndexOrThrow(_stmt, "upload_error")
        val _columnIndexOfIsHelloMessage: Int = getColumnIndexOrThrow(_stmt, "is_hello")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfFileContentType: Int = getColumnIndexOrThrow(_stmt, "file_content_type")
        val _columnIndexOfFileDownloading: Int = getColumnIndexOrThrow(_stmt, "file_downloading")
        val _columnIndexOfFileDownloadError: Int = getColumnIndexOrThrow(_stmt, "file_download_error")
        val _columnIndexOfFileUploaded: Int = getColumnIndexOrThrow(_stmt, "file_uploaded")
        val _columnIndexOfFileUri: Int = getColumnIndexOrThrow(_stmt, "file_uri")
        val _result: SupportMessage?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedAt: Instant
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCreatedAt)
          }
          // Same rule as the list query: a null Instant aborts the read with
          // IllegalStateException, so the Maybe errors instead of completing empty.
          _tmpCreatedAt = __instantConverter.stringToInstant(_tmp) ?:
              error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpFromOperator: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFromOperator).toInt()
          _tmpFromOperator = _tmp_1 != 0
          val _tmpRead: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRead).toInt()
          _tmpRead = _tmp_2 != 0
          val _tmpUploading: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfUploading).toInt()
          _tmpUploading = _tmp_3 != 0
          val _tmpUploadError: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUploadError).toInt()
          _tmpUploadError = _tmp_4 != 0
          val _tmpIsHelloMessage: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsHelloMessage).toInt()
          _tmpIsHelloMessage = _tmp_5 != 0
          val _tmpFile: FileData?
          // The embedded file is absent only when all of its columns are NULL
          if (
              _stmt.isNull(_columnIndexOfFileId) &&
              _stmt.isNull(_columnIndexOfFileName) &&
              _stmt.isNull(_columnIndexOfFileSize) &&
              _stmt.isNull(_columnIndexOfFileContentType) &&
              _stmt.isNull(_columnIndexOfFileDownloading) &&
              _stmt.isNull(_columnIndexOfFileDownloadError) &&
              _stmt.isNull(_columnIndexOfFileUploaded) &&
              _stmt.isNull(_columnIndexOfFileUri)
          ) {
            _tmpFile = null
          } else {
            val _tmpId_1: String
            _tmpId_1 = _stmt.getText(_columnIndexOfFileId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfFileName)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfFileSize)
            val _tmpContentType: String
            _tmpContentType = _stmt.getText(_columnIndexOfFileContentType)
            val _tmpDownloading: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfFileDownloading).toInt()
            _tmpDownloading = _tmp_6 != 0
            val _tmpDownloadError: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfFileDownloadError).toInt()
            _tmpDownloadError = _tmp_7 != 0
            val _tmpUploaded: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfFileUploaded).toInt()
            _tmpUploaded = _tmp_8 != 0
            val _tmpUri: String?
            if (_stmt.isNull(_columnIndexOfFileUri)) {
              _tmpUri = null
            } else {
              _tmpUri = _stmt.getText(_columnIndexOfFileUri)
            }
            _tmpFile =
                FileData(id = _tmpId_1, name = _tmpName, size = _tmpSize, contentType = _tmpContentType, downloading = _tmpDownloading, downloadError = _tmpDownloadError, uploaded = _tmpUploaded, uri = _tmpUri)
          }
          _result =
              SupportMessage(id = _tmpId, createdAt = _tmpCreatedAt, message = _tmpMessage, fromOperator = _tmpFromOperator, read = _tmpRead, uploading = _tmpUploading, uploadError = _tmpUploadError, isHello = _tmpIsHelloMessage, file = _tmpFile)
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
   * Inserts the whole list in one write transaction; rows whose key already exists are skipped
   * with their current flags intact, so inserting ids a and b when a exists adds only b.
   */
  public override fun insertMessages(messages: List<SupportMessage>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertOrIgnoreAdapterOfSupportMessage.insert(_connection, messages)
  }

  public companion object {
    /**
     * Returns no converter classes; the only converter this class uses is the InstantConverter it
     * creates in its own field initializer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

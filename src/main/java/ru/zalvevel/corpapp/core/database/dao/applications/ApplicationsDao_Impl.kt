/*
 * Maps the applications, applications_results and agreements tables to and from Application,
 * ApplicationResult and Agreement objects over one RoomDatabase. Writes go through three insert
 * adapters that bind each entity's fields to positional parameters, turning enums into text with
 * the private ...ToString helpers and dates into text with a shared LocalDateTimeConverter. Reads
 * reverse this, rebuilding each row with the ...FromString helpers and the same converter.
 * Blocking calls run through performBlocking, one-shot reads come back as RxJava Singles, and
 * observeApplications returns a Flowable that queries again whenever the applications table
 * changes.
 */
package ru.zalvevel.corpapp.core.database.dao.applications

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Single
import java.time.LocalDateTime
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.LocalDateTimeConverter

/**
 * Every query, delete and insert in this class runs on connections from the database passed here,
 * which the init block stores in __db.
 */
class ApplicationsDao_Impl(
    database: RoomDatabase,
) : ApplicationsDao() {

    /**
     * A single converter instance is shared by all three insert adapters and every reader, so
     * dates are written and parsed by the same rules in both directions.
     */
    private val converter: LocalDateTimeConverter = LocalDateTimeConverter()

    private val __db: RoomDatabase

    /**
     * Writes each Application as one row. Because of OR REPLACE, a row that clashes with an
     * existing one on a primary or unique key replaces that row instead of failing with a
     * constraint error, so inserting the same data twice leaves one up-to-date copy.
     */
    private val __insertAdapterOfApplication: EntityInsertAdapter<Application> = object : EntityInsertAdapter<Application>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `applications` (`code`,`name`,`status`,`date`,`text`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Application) {
            // Parameter positions are 1-based and follow the column list in createQuery: code is
            // 1, name 2, status 3, date 4 and text 5.
            statement.bindText(1, entity.code)
            statement.bindText(2, entity.name)
            // The status is stored as the text of its constant name, for example IN_PROGRESS
            // becomes "IN_PROGRESS", which applicationStatusFromString maps back on read.
            statement.bindText(3, this@ApplicationsDao_Impl.applicationStatusToString(entity.status))
            // If the converter returns null, NULL is bound in place of text. The readers of this
            // table, observeApplications and getApplicationsByCode, throw when the date reads back
            // as null.
            val _tmp: String? = converter.dateTimeToString(entity.date)
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp)
            }
            statement.bindText(5, entity.text)
        }
    }

    /**
     * Writes each ApplicationResult into six columns, with the same replace-on-conflict behaviour
     * as the application adapter.
     */
    private val __insertAdapterOfApplicationResult: EntityInsertAdapter<ApplicationResult> = object : EntityInsertAdapter<ApplicationResult>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `applications_results` (`app_code`,`username`,`status`,`index`,`date`,`comment`) VALUES (?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: ApplicationResult) {
            statement.bindText(1, entity.applicationCode)
            statement.bindText(2, entity.username)
            statement.bindText(3, this@ApplicationsDao_Impl.applicationResultStatusToString(entity.status))
            // The Int index is widened to Long for SQLite's integer binding, and the readers
            // narrow it back with toInt.
            statement.bindLong(4, entity.index.toLong())
            val _tmp: String? = converter.dateTimeToString(entity.date)
            if (_tmp == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp)
            }
            // The comment is optional: a null comment is stored as NULL rather than as text.
            val _tmpComment: String? = entity.comment
            if (_tmpComment == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpComment)
            }
        }
    }

    /**
     * Writes each Agreement into five columns. Unlike results, agreements carry no index column,
     * so no stored order exists for them.
     */
    private val __insertAdapterOfAgreement: EntityInsertAdapter<Agreement> = object : EntityInsertAdapter<Agreement>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `agreements` (`app_code`,`username`,`result`,`date`,`comment`) VALUES (?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Agreement) {
            statement.bindText(1, entity.applicationCode)
            statement.bindText(2, entity.username)
            // The result is stored as its constant name, for example APPROVED_PROTOCOL becomes
            // "APPROVED_PROTOCOL", and agreementResultFromString reads it back.
            statement.bindText(3, this@ApplicationsDao_Impl.agreementResultToString(entity.result))
            val _tmp: String? = converter.dateTimeToString(entity.date)
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp)
            }
            val _tmpComment: String? = entity.comment
            if (_tmpComment == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpComment)
            }
        }
    }

    init {
        // __db has no initializer, so it must be assigned here before any DAO method can run.
        this.__db = database
    }

    /**
     * Blocks the calling thread while a read-only query runs outside a transaction; the two flags
     * passed to performBlocking are read-only true and in-transaction false.
     */
    public override fun getCount(): Int {
        val _result: Int = performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT COUNT(code) FROM applications"
            _connection.prepare(_sql).use { _stmt ->
                val _result_1: Int
                // An aggregate query always yields one row, so the 0 branch only covers a missing
                // row. COUNT(code) counts rows whose code is not NULL: three rows give 3, and an
                // empty table gives 0.
                if (_stmt.step()) {
                    val _tmp: Int
                    // SQLite returns the count as a Long, which is narrowed to Int here.
                    _tmp = _stmt.getLong(0).toInt()
                    _result_1 = _tmp
                } else {
                    _result_1 = 0
                }
                _result_1
            }
        }
        return _result
    }

    /**
     * Each delete runs as a write (read-only false) inside a transaction (true). Deleting from an
     * empty table succeeds and removes nothing.
     */
    public override fun deleteAllAgreements() {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM agreements"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Empties the whole applications_results table, whatever application each row belongs to.
     */
    public override fun deleteAllResults() {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM applications_results"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Removes only the application row whose code equals the argument. A code that matches no row
     * deletes nothing and raises no error.
     */
    public override fun deleteByApplicationCode(code: String) {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM applications WHERE code = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The code is bound to the single placeholder at position 1 as a parameter, not
                // spliced into the SQL text.
                _stmt.bindText(_argIndex, code)
                _stmt.step()
            }
        }
    }

    /**
     * Empties the applications table. Because observeApplications watches this table, its
     * subscribers receive an empty list afterwards.
     */
    public override fun deleteAllApplications() {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM applications"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Returns a Single that performs a read-only query outside a transaction. It yields an empty
     * list when no agreement has this code, and because the query has no ORDER BY, row order is
     * whatever SQLite returns.
     */
    public override fun getAgreementsByCode(appCode: String): Single<List<Agreement>> {
        val _result: Single<List<Agreement>> = RxRoom.createSingle(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM agreements WHERE app_code = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, appCode)
                // Column positions are looked up by name once, before the row loop.
                // getColumnIndexOrThrow throws if a named column is absent from the result.
                val _columnIndexOfApplicationCode: Int = getColumnIndexOrThrow(_stmt, "app_code")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfResult: Int = getColumnIndexOrThrow(_stmt, "result")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
                val _result_1: MutableList<Agreement> = ArrayList<Agreement>()
                while (_stmt.step()) {
                    val _item: Agreement
                    val _tmpApplicationCode: String
                    _tmpApplicationCode = _stmt.getText(_columnIndexOfApplicationCode)
                    val _tmpUsername: String
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    val _tmpResult: Agreement.Result
                    // Text that matches no Agreement.Result constant makes
                    // agreementResultFromString throw IllegalArgumentException, which fails the
                    // Single.
                    _tmpResult = this@ApplicationsDao_Impl.agreementResultFromString(_stmt.getText(_columnIndexOfResult))
                    val _tmpDate: LocalDateTime?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDate)
                    }
                    // A NULL date column reaches the converter as null, and whatever nullable
                    // value it returns is stored in the Agreement unchanged.
                    _tmpDate = converter.stringToDateTime(_tmp)
                    val _tmpComment: String?
                    if (_stmt.isNull(_columnIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = _stmt.getText(_columnIndexOfComment)
                    }
                    _item = Agreement(_tmpApplicationCode, _tmpUsername, _tmpResult, _tmpDate, _tmpComment)
                    _result_1.add(_item)
                }
                _result_1
            }
        }
        return _result
    }

    /**
     * Rows come back ascending by index. For example, stored indexes 2, 0 and 1 give a list
     * ordered 0, 1, 2. The index column is quoted with backticks because INDEX is an SQL keyword.
     */
    public override fun getResultsByCode(appCode: String): Single<List<ApplicationResult>> {
        val _result: Single<List<ApplicationResult>> = RxRoom.createSingle(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM applications_results WHERE app_code = ? ORDER BY `index`"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, appCode)
                val _columnIndexOfApplicationCode: Int = getColumnIndexOrThrow(_stmt, "app_code")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
                val _result_1: MutableList<ApplicationResult> = ArrayList<ApplicationResult>()
                while (_stmt.step()) {
                    val _item: ApplicationResult
                    val _tmpApplicationCode: String
                    _tmpApplicationCode = _stmt.getText(_columnIndexOfApplicationCode)
                    val _tmpUsername: String
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    val _tmpStatus: ApplicationResult.Status
                    // The status column is read with the ApplicationResult mapper, not the
                    // Application one, even though both enums use texts such as "APPROVED".
                    _tmpStatus = this@ApplicationsDao_Impl.applicationResultStatusFromString(_stmt.getText(_columnIndexOfStatus))
                    val _tmpIndex: Int
                    // The index is read as a Long and narrowed to Int, mirroring how the adapter
                    // widened it.
                    _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmpDate: LocalDateTime?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDate)
                    }
                    _tmpDate = converter.stringToDateTime(_tmp)
                    val _tmpComment: String?
                    if (_stmt.isNull(_columnIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = _stmt.getText(_columnIndexOfComment)
                    }
                    _item = ApplicationResult(_tmpApplicationCode, _tmpUsername, _tmpStatus, _tmpIndex, _tmpDate, _tmpComment)
                    _result_1.add(_item)
                }
                _result_1
            }
        }
        return _result
    }

    /**
     * LIMIT 1 means at most one row is read. When no row matches, the block's value is null.
     */
    public override fun getApplicationsByCode(code: String): Single<Application> {
        val _result: Single<Application> = RxRoom.createSingle(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM applications WHERE code = ? LIMIT 1"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, code)
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _result_1: Application?
                if (_stmt.step()) {
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpStatus: Application.Status
                    _tmpStatus = this@ApplicationsDao_Impl.applicationStatusFromString(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDate)
                    }
                    // The Application date is non-null, so a NULL column, or text the converter
                    // turns into null, reaches the error call, which throws IllegalStateException
                    // and fails the Single.
                    val _tmp_1: LocalDateTime? = converter.stringToDateTime(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_1
                    }
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    // The fields are passed to the constructor positionally, in the order code,
                    // name, status, date, text.
                    _result_1 = Application(_tmpCode, _tmpName, _tmpStatus, _tmpDate, _tmpText)
                } else {
                    _result_1 = null
                }
                _result_1
            }
        }
        return _result
    }

    /**
     * The false flag means the query runs outside a transaction. The array names the only table
     * watched: each change to applications re-runs the query and emits the full list again, newest
     * stored date text first.
     */
    public override fun observeApplications(): Flowable<List<Application>> {
        val _result: Flowable<List<Application>> = RxRoom.createFlowable(__db, false, arrayOf("applications")) { _connection ->
            val _sql: String = "SELECT * FROM applications ORDER BY date DESC"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _result: MutableList<Application> = ArrayList<Application>()
                while (_stmt.step()) {
                    val _item: Application
                    val _tmpCode: String
                    _tmpCode = _stmt.getText(_columnIndexOfCode)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpStatus: Application.Status
                    _tmpStatus = this@ApplicationsDao_Impl.applicationStatusFromString(_stmt.getText(_columnIndexOfStatus))
                    val _tmpDate: LocalDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDate)
                    }
                    val _tmp_1: LocalDateTime? = converter.stringToDateTime(_tmp)
                    if (_tmp_1 == null) {
                        // A null date throws here, which ends the Flowable with an error, so one
                        // bad row stops all later updates to its subscribers.
                        error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                    } else {
                        _tmpDate = _tmp_1
                    }
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    _item = Application(_tmpCode, _tmpName, _tmpStatus, _tmpDate, _tmpText)
                    _result.add(_item)
                }
                _result
            }
        }
        return _result
    }

    /**
     * Blocking read that returns the result with the lowest index for the code. For example,
     * indexes 3, 1 and 2 give the row with index 1, and a code with no results gives null.
     */
    public override fun getResultByCode(appCode: String): ApplicationResult? {
        val _result: ApplicationResult? = performBlocking(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM applications_results WHERE app_code = ? ORDER BY `index` LIMIT 1"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, appCode)
                val _columnIndexOfApplicationCode: Int = getColumnIndexOrThrow(_stmt, "app_code")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
                val _result_1: ApplicationResult?
                if (_stmt.step()) {
                    val _tmpApplicationCode: String
                    _tmpApplicationCode = _stmt.getText(_columnIndexOfApplicationCode)
                    val _tmpUsername: String
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    val _tmpStatus: ApplicationResult.Status
                    _tmpStatus = this@ApplicationsDao_Impl.applicationResultStatusFromString(_stmt.getText(_columnIndexOfStatus))
                    val _tmpIndex: Int
                    _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDate)
                    }
                    // Here the date stays nullable because ApplicationResult accepts a null date,
                    // unlike Application.
                    val _tmp_1: LocalDateTime? = converter.stringToDateTime(_tmp)
                    val _tmpComment: String?
                    if (_stmt.isNull(_columnIndexOfComment)) {
                        _tmpComment = null
                    } else {
                        _tmpComment = _stmt.getText(_columnIndexOfComment)
                    }
                    _result_1 = ApplicationResult(_tmpApplicationCode, _tmpUsername, _tmpStatus, _tmpIndex, _tmp_1, _tmpComment)
                } else {
                    _result_1 = null
                }
                _result_1
            }
        }
        return _result
    }

    /**
     * The whole list is inserted inside one write transaction, so a failure partway through rolls
     * back the rows already inserted by this call. An empty list inserts nothing.
     */
    public override fun insertAgreements(agreements: List<Agreement>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfAgreement.insert(_connection, agreements)
        }
    }

    /**
     * Inserts result rows in one transaction; OR REPLACE in the adapter replaces conflicting rows.
     */
    public override fun insertResults(results: List<ApplicationResult>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfApplicationResult.insert(_connection, results)
        }
    }

    /**
     * Inserts application rows in one transaction. A successful write invalidates the applications
     * table, so observeApplications emits again.
     */
    public override fun insertApplications(applications: List<Application>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfApplication.insert(_connection, applications)
        }
    }

    // Runs the base class implementation inside a single write transaction.
    public override fun replaceAll(
        applications: List<Application>,
        agreements: List<Agreement>,
        results: List<ApplicationResult>,
    ) {
        // The connection argument is ignored; only the surrounding write transaction is used.
        performBlocking(__db, false, true) { _ ->
            super.replaceAll(applications, agreements, results)
        }
    }

    /**
     * Because the when is exhaustive over the enum, adding a constant fails to compile until a
     * branch is added here. The matching branch in agreementResultFromString must be added by
     * hand, or reads of the new value throw.
     */
    private fun agreementResultToString(_value: Agreement.Result): String = when (_value) {
        Agreement.Result.IN_PROGRESS -> "IN_PROGRESS"
        Agreement.Result.APPROVED -> "APPROVED"
        Agreement.Result.APPROVED_COMMENT -> "APPROVED_COMMENT"
        Agreement.Result.APPROVED_PROTOCOL -> "APPROVED_PROTOCOL"
        Agreement.Result.REJECTED -> "REJECTED"
        Agreement.Result.NOT_NEEDED -> "NOT_NEEDED"
        Agreement.Result.DELAYED -> "DELAYED"
        Agreement.Result.UNKNOWN -> "UNKNOWN"
    }

    /**
     * Matching is exact and case-sensitive: "approved" is not accepted, and any unlisted text
     * throws IllegalArgumentException.
     */
    private fun agreementResultFromString(_value: String): Agreement.Result = when (_value) {
        "IN_PROGRESS" -> Agreement.Result.IN_PROGRESS
        "APPROVED" -> Agreement.Result.APPROVED
        "APPROVED_COMMENT" -> Agreement.Result.APPROVED_COMMENT
        "APPROVED_PROTOCOL" -> Agreement.Result.APPROVED_PROTOCOL
        "REJECTED" -> Agreement.Result.REJECTED
        "NOT_NEEDED" -> Agreement.Result.NOT_NEEDED
        "DELAYED" -> Agreement.Result.DELAYED
        "UNKNOWN" -> Agreement.Result.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Turns an Application status into the text stored in applications.status; each constant's
     * text equals its name.
     */
    private fun applicationStatusToString(_value: Application.Status): String = when (_value) {
        Application.Status.APPROVED -> "APPROVED"
        Application.Status.REJECTED -> "REJECTED"
        Application.Status.IN_PROGRESS -> "IN_PROGRESS"
        Application.Status.UNKNOWN -> "UNKNOWN"
    }

    /**
     * Turns an ApplicationResult status into text for applications_results.status; DONE and
     * CANCELED exist only in this enum.
     */
    private fun applicationResultStatusToString(_value: ApplicationResult.Status): String = when (_value) {
        ApplicationResult.Status.APPROVED -> "APPROVED"
        ApplicationResult.Status.DONE -> "DONE"
        ApplicationResult.Status.REJECTED -> "REJECTED"
        ApplicationResult.Status.CANCELED -> "CANCELED"
        ApplicationResult.Status.DELAYED -> "DELAYED"
        ApplicationResult.Status.UNKNOWN -> "UNKNOWN"
    }

    /**
     * Reads applications.status back. Text written for another enum, such as "DONE", is rejected
     * with IllegalArgumentException.
     */
    private fun applicationStatusFromString(_value: String): Application.Status = when (_value) {
        "APPROVED" -> Application.Status.APPROVED
        "REJECTED" -> Application.Status.REJECTED
        "IN_PROGRESS" -> Application.Status.IN_PROGRESS
        "UNKNOWN" -> Application.Status.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Reads applications_results.status back, accepting exactly the six texts that
     * applicationResultStatusToString writes.
     */
    private fun applicationResultStatusFromString(_value: String): ApplicationResult.Status = when (_value) {
        "APPROVED" -> ApplicationResult.Status.APPROVED
        "DONE" -> ApplicationResult.Status.DONE
        "REJECTED" -> ApplicationResult.Status.REJECTED
        "CANCELED" -> ApplicationResult.Status.CANCELED
        "DELAYED" -> ApplicationResult.Status.DELAYED
        "UNKNOWN" -> ApplicationResult.Status.UNKNOWN
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object {
        /**
         * The list is empty because this class creates its own LocalDateTimeConverter, so no
         * converter instance has to be supplied when the database is built.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

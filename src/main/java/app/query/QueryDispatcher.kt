/*
 * Turns one untyped argument into a result by picking a branch from the kind fixed at
 * construction, so a single class can act as many small one-argument functions. Some branches
 * rebuild value objects from stored lists or integers. Some run one SQL statement on a
 * SQLiteConnection and close it. Others log a Throwable and return Unit. The caller must pass the
 * argument type the chosen branch casts to, or a ClassCastException is thrown.
 */
package app.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.config.AppHelpers
import app.config.FlagValue
import app.config.ListConverters
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import app.employers.Employee
import app.profile.Profile
import support3.User
import app.prefetch.Ticket
import app.units.Counter
import app.units.UnitId
import app.units.UnitState
import java.time.LocalDate
import timber.log.Timber

// Набор однопараметрных функций; нужная ветка выбирается по kind.
class QueryDispatcher(val kind: Int) : (Any?) -> Any? {
    /**
     * Both arguments are ignored, and this instance always gets kind 27, the branch that accepts a
     * Ticket and does nothing with it.
     */
    constructor(i: Int, config: app.compat.Config) : this(27)
    /**
     * The database is not kept, and this instance always gets kind 21, which reads the single
     * profile row.
     */
    constructor(database: app.profile.AppDatabase) : this(21)

    /**
     * The kind is read on every call, so one instance always takes the same branch. Any kind
     * outside 0 to 28, including a negative one, falls through to the final branch, which deletes
     * every quiz question.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Expects a list whose first element is the enabled flag and whose second is the saved
            // item id in the form the item id converter restores.
            0 -> {
                val it = p1 as List<*>
                // A null flag, or a list with fewer than two elements, makes this branch throw
                // before any state is built.
                val enabled = (it[0] as Boolean?)!!
                val saved = it[1]
                // false или null в сохранённом значении означает отсутствие данных
                val itemId = (if (saved == false || saved == null) null else (Converters.itemIdConverter.restore as (Any) -> ItemId?).invoke(saved))!!.value
                // Only the restored id's plain value is stored, so ItemState receives an unwrapped
                // id rather than the ItemId wrapper.
                return ItemState(itemId = itemId, enabled = enabled)
            }
            // The argument must be a boxed Int; a Long such as 5L fails the cast instead of being
            // narrowed.
            1 -> return ItemId(p1 as Int)
            2 -> return Counter(p1 as Int)
            // This is the same idea as kind 0 with the list order reversed: the saved unit id
            // comes first and the enabled flag second.
            3 -> {
                val it = p1 as List<*>
                val saved = it[0]
                // A false or null saved id yields null, and the !! turns that into a
                // NullPointerException, so callers must supply a stored id.
                val unitId = (if (saved == false || saved == null) null else (Converters.unitIdConverter.restore as (Any) -> UnitId?).invoke(saved))!!.value
                return UnitState(unitId = unitId, enabled = (it[1] as Boolean?)!!)
            }
            4 -> return UnitId(p1 as Int)
            5 -> {
                val connection = p1 as SQLiteConnection
                // A single step runs the update, marking every unread notification as read. With
                // no unread rows it is a no-op.
                val __stmt = connection.prepare("UPDATE notifications SET is_read = 1 WHERE is_read = 0")
                try {
                    __stmt.step()
                }
                finally {
                    // The finally block closes the statement even when step throws, so no prepared
                    // statement is left open on the connection.
                    __stmt.close()
                }
                return Unit
            }
            6 -> {
                val connection = p1 as SQLiteConnection
                val __stmt = connection.prepare("SELECT COUNT(*) FROM notifications WHERE is_read = 0")
                try {
                    // Gives the unread count as an Int, for example 7 unread rows gives 7. It
                    // returns null only if no row comes back or the value is NULL.
                    return if (__stmt.step()) { if (__stmt.isNull(0)) null else __stmt.getLong(0).toInt() } else null
                }
                finally {
                    __stmt.close()
                }
            }
            7 -> {
                val e = p1 as Throwable
                // Every Throwable-handling kind logs at debug level and returns Unit, so the error
                // is swallowed rather than rethrown.
                Timber.d(e)
                return Unit
            }
            8 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            9 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            10 -> {
                // The list is passed unchanged to x0, whose result must be a Birthday, or the cast
                // throws.
                val bdl = p1 as List<*>
                // A null job title becomes an empty position, so Employee always gets a non-null
                // value.
                return (xi.n_2.x0(bdl) as Birthday).let { Employee(id = it.id, groupId = it.groupId, name = it.employeeName, position = (it.jobTitle ?: ""), barcode = it.barcode, birthday = it.birthdate) }
            }
            11 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            12 -> {
                val userData = p1 as User
                // A user with no diseases list gets an empty list, so callers never see null from
                // this branch.
                return (userData.diseases ?: emptyList<Any?>())
            }
            13 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            14 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            15 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            16 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            17 -> {
                val connection = p1 as SQLiteConnection
                // Removes all stored phones in a single unconditional delete; the following kinds
                // clear the vaccines and profile tables the same way.
                val __stmt = connection.prepare("DELETE FROM phones")
                try {
                    __stmt.step()
                }
                finally {
                    __stmt.close()
                }
                return Unit
            }
            18 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            19 -> {
                val connection = p1 as SQLiteConnection
                val __stmt = connection.prepare("DELETE FROM vaccines")
                try {
                    __stmt.step()
                }
                finally {
                    __stmt.close()
                }
                return Unit
            }
            20 -> {
                val connection = p1 as SQLiteConnection
                val __stmt = connection.prepare("DELETE FROM profile")
                try {
                    __stmt.step()
                }
                finally {
                    __stmt.close()
                }
                return Unit
            }
            21 -> {
                val connection = p1 as SQLiteConnection
                // LIMIT 1 means that only the first profile row is mapped, even if the table holds
                // more than one.
                val __stmt = connection.prepare("SELECT * FROM profile LIMIT 1")
                try {
                    // The columns are looked up by name before stepping, so a schema missing any
                    // of these columns fails here even when the table is empty.
                    val _columnIndexOfId = getColumnIndexOrThrow(__stmt, "id")
                    val _columnIndexOfName = getColumnIndexOrThrow(__stmt, "name")
                    val _columnIndexOfCompany = getColumnIndexOrThrow(__stmt, "company")
                    val _columnIndexOfJobTitle = getColumnIndexOrThrow(__stmt, "job_title")
                    val _columnIndexOfHiredAt = getColumnIndexOrThrow(__stmt, "hired_at")
                    val _columnIndexOfDepartmentId = getColumnIndexOrThrow(__stmt, "department_id")
                    val _columnIndexOfDepartmentName = getColumnIndexOrThrow(__stmt, "department_name")
                    val _columnIndexOfIsManager = getColumnIndexOrThrow(__stmt, "is_manager")
                    val _columnIndexOfCanCallTaxi = getColumnIndexOrThrow(__stmt, "can_call_taxi")
                    val _columnIndexOfPhones = getColumnIndexOrThrow(__stmt, "phones")
                    val _columnIndexOfAddressParts = getColumnIndexOrThrow(__stmt, "address_parts")
                    val _columnIndexOfAddressReg = getColumnIndexOrThrow(__stmt, "address_reg")
                    val _columnIndexOfPrivateEmail = getColumnIndexOrThrow(__stmt, "private_email")
                    val _columnIndexOfManagerName = getColumnIndexOrThrow(__stmt, "manager_name")
                    val _columnIndexOfManagerPhones = getColumnIndexOrThrow(__stmt, "manager_phones")
                    val _columnIndexOfHasSalaryCard = getColumnIndexOrThrow(__stmt, "has_salary_card")
                    val _columnIndexOfWorkShift = getColumnIndexOrThrow(__stmt, "work_shift")
                    val _result: Profile?
                    if (__stmt.step()) {
                        val _tmpId: String
                        _tmpId = __stmt.getText(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = __stmt.getText(_columnIndexOfName)
                        val _tmpCompany: String
                        _tmpCompany = __stmt.getText(_columnIndexOfCompany)
                        val _tmpJobTitle: String
                        _tmpJobTitle = __stmt.getText(_columnIndexOfJobTitle)
                        val _tmpHiredAt: LocalDate?
                        val _tmp: String?
                        if (__stmt.isNull(_columnIndexOfHiredAt)) {
                            _tmp = null
                        } else {
                            _tmp = __stmt.getText(_columnIndexOfHiredAt)
                        }
                        // A NULL or unparsable hire date makes parseDate return null, which the
                        // check below turns into an IllegalStateException, so a stored profile
                        // must have a readable hired_at.
                        _tmpHiredAt = AppHelpers.parseDate(_tmp)
                        if (_tmpHiredAt == null) {
                            error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        }
                        val _tmpDepartmentId: String
                        _tmpDepartmentId = __stmt.getText(_columnIndexOfDepartmentId)
                        val _tmpDepartmentName: String
                        _tmpDepartmentName = __stmt.getText(_columnIndexOfDepartmentName)
                        val _tmpIsManager: Boolean
                        val _tmp_1: Int
                        // SQLite stores booleans as integers. Any nonzero value reads as true, so
                        // 2 and 1 both give true and only 0 gives false.
                        _tmp_1 = __stmt.getLong(_columnIndexOfIsManager).toInt()
                        _tmpIsManager = _tmp_1 != 0
                        val _tmpCanCallTaxi: Boolean
                        val _tmp_2: Int
                        _tmp_2 = __stmt.getLong(_columnIndexOfCanCallTaxi).toInt()
                        _tmpCanCallTaxi = _tmp_2 != 0
                        val _tmpPhones: List<String>?
                        val _tmp_3: String?
                        if (__stmt.isNull(_columnIndexOfPhones)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = __stmt.getText(_columnIndexOfPhones)
                        }
                        // The phones column must convert to a list. Unlike manager_phones below, a
                        // null result here is an error.
                        _tmpPhones = ListConverters.toStringList(_tmp_3)
                        if (_tmpPhones == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        }
                        val _tmpAddressParts: Map<String, String>?
                        val _tmp_4: String?
                        if (__stmt.isNull(_columnIndexOfAddressParts)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = __stmt.getText(_columnIndexOfAddressParts)
                        }
                        // Address parts must parse into a map, or the branch fails with the error
                        // below.
                        _tmpAddressParts = FlagValue.parseStringMap(_tmp_4)
                        if (_tmpAddressParts == null) {
                            error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
                        }
                        val _tmpAddressReg: String
                        _tmpAddressReg = __stmt.getText(_columnIndexOfAddressReg)
                        val _tmpPrivateEmail: String?
                        if (__stmt.isNull(_columnIndexOfPrivateEmail)) {
                            _tmpPrivateEmail = null
                        } else {
                            _tmpPrivateEmail = __stmt.getText(_columnIndexOfPrivateEmail)
                        }
                        val _tmpManagerName: String?
                        if (__stmt.isNull(_columnIndexOfManagerName)) {
                            _tmpManagerName = null
                        } else {
                            _tmpManagerName = __stmt.getText(_columnIndexOfManagerName)
                        }
                        val _tmpManagerPhones: List<String>?
                        val _tmp_5: String?
                        if (__stmt.isNull(_columnIndexOfManagerPhones)) {
                            _tmp_5 = null
                        } else {
                            _tmp_5 = __stmt.getText(_columnIndexOfManagerPhones)
                        }
                        // There is no null check here, so a missing or unconvertible
                        // manager_phones simply leaves the profile without manager phones.
                        _tmpManagerPhones = ListConverters.toStringList(_tmp_5)
                        val _tmpHasSalaryCard: Boolean
                        val _tmp_6: Int
                        _tmp_6 = __stmt.getLong(_columnIndexOfHasSalaryCard).toInt()
                        _tmpHasSalaryCard = _tmp_6 != 0
                        val _tmpWorkShift: String?
                        if (__stmt.isNull(_columnIndexOfWorkShift)) {
                            _tmpWorkShift = null
                        } else {
                            _tmpWorkShift = __stmt.getText(_columnIndexOfWorkShift)
                        }
                        // The arguments are positional and follow the column order read above, so
                        // adding or reordering a Profile field means changing this call to match.
                        _result = Profile(_tmpId, _tmpName, _tmpCompany, _tmpJobTitle, _tmpHiredAt, _tmpDepartmentId, _tmpDepartmentName, _tmpIsManager, _tmpCanCallTaxi, _tmpPhones, _tmpAddressParts, _tmpAddressReg, _tmpPrivateEmail, _tmpManagerName, _tmpManagerPhones, _tmpHasSalaryCard, _tmpWorkShift)
                    } else {
                        _result = null
                    }
                    return _result
                }
                finally {
                    __stmt.close()
                }
            }
            22 -> {
                val connection = p1 as SQLiteConnection
                // COUNT returns a row even for an empty table, so the else branch below is reached
                // only if stepping yields nothing.
                val __stmt = connection.prepare("SELECT COUNT(*) FROM vaccines LIMIT 1")
                try {
                    val _result: Boolean
                    if (__stmt.step()) {
                        val _tmp: Int
                        _tmp = __stmt.getLong(0).toInt()
                        // This reduces the count to a presence flag, for example 12 vaccines gives
                        // true and 0 gives false.
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                }
                finally {
                    __stmt.close()
                }
            }
            23 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            24 -> {
                val e = p1 as Throwable
                Timber.d(e)
                return Unit
            }
            25 -> {
                // The cast still checks that the argument is an Int, but the value itself is
                // discarded and null is returned.
                p1 as Int
                return null
            }
            26 -> {
                val it = p1 as List<*>
                // Both bounds are inclusive: the pair 2 and 6 gives 2..6, a reversed pair such as
                // 6 and 2 gives an empty range, and a fractional bound such as 3.9 is truncated to
                // 3.
                return IntRange((it[0] as Number).toInt(), (it[1] as Number).toInt())
            }
            27 -> {
                val ticket = p1 as Ticket
                // The cast only checks that a Ticket was passed. Nothing is read from it and Unit
                // is returned.
                return Unit
            }
            28 -> {
                val connection = p1 as SQLiteConnection
                // This branch clears the quiz buttons table. The default branch below clears the
                // quiz questions table.
                val __stmt = connection.prepare("DELETE FROM quiz_buttons")
                try {
                    __stmt.step()
                }
                finally {
                    __stmt.close()
                }
                return Unit
            }
            else -> {
                // Because this is the else branch, it catches kind 29 and every other unlisted
                // kind, so a wrong kind silently deletes the quiz questions.
                val connection = p1 as SQLiteConnection
                val __stmt = connection.prepare("DELETE FROM quiz_questions")
                try {
                    __stmt.step()
                }
                finally {
                    __stmt.close()
                }
                return Unit
            }
        }
    }
}

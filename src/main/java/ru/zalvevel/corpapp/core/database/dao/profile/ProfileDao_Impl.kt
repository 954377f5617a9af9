/*
 * Maps Profile rows to and from the profile table over the RoomDatabase connection. Writes bind
 * all seventeen columns through one insertion adapter, turning the date, the phone lists and the
 * address map into text with three converter instances, and booleans into 1 or 0. observeProfile
 * and findProfile decode rows with the same steps and throw when a non-null field comes back null,
 * so any schema or field change must be mirrored in the insert query, the bind method and both
 * readers. Writes run blocking in write transactions, and replaceProfile nests deleteAll and
 * insert inside one outer transaction.
 */
package ru.zalvevel.corpapp.core.database.dao.profile

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.LocalDate
import kotlin.reflect.KClass
import ru.zalvevel.corpapp.core.database.LocalDateConverter
import ru.zalvevel.corpapp.core.database.StringListConverter
import ru.zalvevel.corpapp.core.database.StringMapConverter

/**
 * Every statement goes through __db; the class holds no row state of its own, only the converters
 * and the insertion adapter.
 */
class ProfileDao_Impl(
    private val __db: RoomDatabase,
) : ProfileDao() {
    /**
     * Turns hiredAt into text on insert and back into a date on read; a null in either direction
     * is bound as NULL or makes the read throw.
     */
    private val __localDateConverter: LocalDateConverter = LocalDateConverter()

    /**
     * Shared by phones and managerPhones, so both lists use the same text encoding.
     */
    private val __stringListConverter: StringListConverter = StringListConverter()

    /**
     * Encodes addressParts with mapToJson and decodes it with parseMap, so these two methods must
     * stay compatible: parseMap reads exactly what mapToJson wrote.
     */
    private val __stringMapConverter: StringMapConverter = StringMapConverter()

    /**
     * Binds one Profile into the prepared statement. The placeholder indices 1 to 17 follow the
     * column order in createQuery, so reordering either side shifts values into the wrong columns.
     */
    private val insertionAdapter = object : EntityInsertAdapter<Profile>() {
        // Because id is the primary key, inserting a profile whose id is already stored overwrites
        // that row, while a new id adds a second row beside it.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `profile` (`id`,`name`,`company`,`job_title`,`hired_at`,`department_id`,`department_name`,`is_manager`,`can_call_taxi`,`phones`,`address_parts`,`address_reg`,`private_email`,`manager_name`,`manager_phones`,`has_salary_card`,`work_shift`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Profile) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.company)
            statement.bindText(4, entity.jobTitle)
            // If the converter returns null, the column is stored as NULL, and both readers then
            // throw when they reach that row.
            val _tmp: String? = __localDateConverter.dateToString(entity.hiredAt)
            if (_tmp == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp)
            }
            statement.bindText(6, entity.departmentId)
            statement.bindText(7, entity.departmentName)
            // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers
            // accept any nonzero value as true.
            val _tmpIsManager: Int = if (entity.isManager) 1 else 0
            statement.bindLong(8, _tmpIsManager.toLong())
            val _tmpCanCallTaxi: Int = if (entity.canCallTaxi) 1 else 0
            statement.bindLong(9, _tmpCanCallTaxi.toLong())
            // The whole list becomes one text value. A null from the converter stores NULL, which
            // the readers reject for phones.
            val _tmpPhones: String? = __stringListConverter.listToString(entity.phones)
            if (_tmpPhones == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpPhones)
            }
            // As with phones, a null from mapToJson is stored as NULL, and the readers then throw
            // because addressParts is not nullable.
            val _tmpAddressParts: String? = __stringMapConverter.mapToJson(entity.addressParts)
            if (_tmpAddressParts == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpAddressParts)
            }
            statement.bindText(12, entity.addressReg)
            // Plain nullable text fields need no converter: null binds NULL and any other value
            // binds as text. managerName and workShift follow the same pattern.
            val _tmpPrivateEmail: String? = entity.privateEmail
            if (_tmpPrivateEmail == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpPrivateEmail)
            }
            val _tmpManagerName: String? = entity.managerName
            if (_tmpManagerName == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpManagerName)
            }
            // managerPhones may be null, so whatever the converter gives for it, null included, is
            // stored without a check.
            val _tmpManagerPhones: String? = __stringListConverter.listToString(entity.managerPhones)
            if (_tmpManagerPhones == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpManagerPhones)
            }
            val _tmpHasSalaryCard: Int = if (entity.hasSalaryCard) 1 else 0
            statement.bindLong(16, _tmpHasSalaryCard.toLong())
            val _tmpWorkShift: String? = entity.workShift
            if (_tmpWorkShift == null) {
                statement.bindNull(17)
            } else {
                statement.bindText(17, _tmpWorkShift)
            }
        }
    }

    /**
     * Room reruns the query whenever the profile table is marked changed and emits the fresh list,
     * so subscribers see each insert, delete or replace. The list holds one Profile, or is empty
     * when the table has no row.
     */
    override fun observeProfile(): Flowable<List<Profile>> {
        val _sql: String = "SELECT * FROM profile LIMIT 1"
        return RxRoom.createFlowable(__db, false, arrayOf("profile")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column positions are looked up by name once per query run, before stepping; a
                // missing column throws here instead of reading the wrong value.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
                val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
                val _columnIndexOfHiredAt: Int = getColumnIndexOrThrow(_stmt, "hired_at")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
                val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
                val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "is_manager")
                val _columnIndexOfCanCallTaxi: Int = getColumnIndexOrThrow(_stmt, "can_call_taxi")
                val _columnIndexOfPhones: Int = getColumnIndexOrThrow(_stmt, "phones")
                val _columnIndexOfAddressParts: Int = getColumnIndexOrThrow(_stmt, "address_parts")
                val _columnIndexOfAddressReg: Int = getColumnIndexOrThrow(_stmt, "address_reg")
                val _columnIndexOfPrivateEmail: Int = getColumnIndexOrThrow(_stmt, "private_email")
                val _columnIndexOfManagerName: Int = getColumnIndexOrThrow(_stmt, "manager_name")
                val _columnIndexOfManagerPhones: Int = getColumnIndexOrThrow(_stmt, "manager_phones")
                val _columnIndexOfHasSalaryCard: Int = getColumnIndexOrThrow(_stmt, "has_salary_card")
                val _columnIndexOfWorkShift: Int = getColumnIndexOrThrow(_stmt, "work_shift")
                // LIMIT 1 means the loop adds at most one element, so an empty table gives an
                // empty list rather than no emission.
                val _result: MutableList<Profile> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCompany: String
                    _tmpCompany = _stmt.getText(_columnIndexOfCompany)
                    val _tmpJobTitle: String
                    _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
                    // hired_at is first read as nullable text, so the converter receives null for
                    // a NULL column instead of getText being called on it.
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfHiredAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfHiredAt)
                    }
                    val _tmpHiredAt: LocalDate? = __localDateConverter.stringToDate(_tmp)
                    // error() throws IllegalStateException and returns Nothing, so past this if
                    // _tmpHiredAt is smart-cast to LocalDate. The exception still lets finally
                    // close the statement, then reaches the subscriber as an error.
                    if (_tmpHiredAt == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpHiredAt
                    }
                    val _tmpDepartmentId: String
                    _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
                    val _tmpDepartmentName: String
                    _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
                    val _tmpIsManager: Boolean
                    val _tmpIsManagerValue: Int
                    // The stored integer is narrowed to Int and compared with 0, so a stored 1, or
                    // any other nonzero value, becomes true.
                    _tmpIsManagerValue = _stmt.getLong(_columnIndexOfIsManager).toInt()
                    _tmpIsManager = _tmpIsManagerValue != 0
                    val _tmpCanCallTaxi: Boolean
                    val _tmpCanCallTaxiValue: Int
                    _tmpCanCallTaxiValue = _stmt.getLong(_columnIndexOfCanCallTaxi).toInt()
                    _tmpCanCallTaxi = _tmpCanCallTaxiValue != 0
                    // Uses the same null-aware read as hired_at, feeding the list converter.
                    val _tmpPhonesText: String?
                    if (_stmt.isNull(_columnIndexOfPhones)) {
                        _tmpPhonesText = null
                    } else {
                        _tmpPhonesText = _stmt.getText(_columnIndexOfPhones)
                    }
                    // Profile.phones cannot be null, so a NULL column or a null from stringToList
                    // fails the whole read.
                    val _tmpPhones: List<String>? = __stringListConverter.stringToList(_tmpPhonesText)
                    if (_tmpPhones == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpPhones
                    }
                    val _tmpAddressPartsText: String?
                    if (_stmt.isNull(_columnIndexOfAddressParts)) {
                        _tmpAddressPartsText = null
                    } else {
                        _tmpAddressPartsText = _stmt.getText(_columnIndexOfAddressParts)
                    }
                    // addressParts is also non-null in Profile, so a null map ends the read with
                    // the same kind of error.
                    val _tmpAddressParts: Map<String, String>? = __stringMapConverter.parseMap(_tmpAddressPartsText)
                    if (_tmpAddressParts == null) {
                        error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
                    } else {
                        _tmpAddressParts
                    }
                    val _tmpAddressReg: String
                    _tmpAddressReg = _stmt.getText(_columnIndexOfAddressReg)
                    // private_email, manager_name and work_shift stay null when their columns are
                    // NULL; no error is raised for them.
                    val _tmpPrivateEmail: String?
                    if (_stmt.isNull(_columnIndexOfPrivateEmail)) {
                        _tmpPrivateEmail = null
                    } else {
                        _tmpPrivateEmail = _stmt.getText(_columnIndexOfPrivateEmail)
                    }
                    val _tmpManagerName: String?
                    if (_stmt.isNull(_columnIndexOfManagerName)) {
                        _tmpManagerName = null
                    } else {
                        _tmpManagerName = _stmt.getText(_columnIndexOfManagerName)
                    }
                    val _tmpManagerPhonesText: String?
                    if (_stmt.isNull(_columnIndexOfManagerPhones)) {
                        _tmpManagerPhonesText = null
                    } else {
                        _tmpManagerPhonesText = _stmt.getText(_columnIndexOfManagerPhones)
                    }
                    // Unlike phones, a null list is kept here, because managerPhones is nullable.
                    val _tmpManagerPhones: List<String>? = __stringListConverter.stringToList(_tmpManagerPhonesText)
                    val _tmpHasSalaryCard: Boolean
                    val _tmpHasSalaryCardValue: Int
                    _tmpHasSalaryCardValue = _stmt.getLong(_columnIndexOfHasSalaryCard).toInt()
                    _tmpHasSalaryCard = _tmpHasSalaryCardValue != 0
                    val _tmpWorkShift: String?
                    if (_stmt.isNull(_columnIndexOfWorkShift)) {
                        _tmpWorkShift = null
                    } else {
                        _tmpWorkShift = _stmt.getText(_columnIndexOfWorkShift)
                    }
                    // Arguments are positional and follow the property order of Profile's
                    // constructor. Adding or moving a property there requires the same change here
                    // and in findProfile.
                    _result.add(Profile(_tmpId,_tmpName,_tmpCompany,_tmpJobTitle,_tmpHiredAt,_tmpDepartmentId,_tmpDepartmentName,_tmpIsManager,_tmpCanCallTaxi,_tmpPhones,_tmpAddressParts,_tmpAddressReg,_tmpPrivateEmail,_tmpManagerName,_tmpManagerPhones,_tmpHasSalaryCard,_tmpWorkShift))
                }
                _result
            } finally {
                // Closing in finally releases the statement even when one of the null checks above
                // throws.
                _stmt.close()
            }
        }
    }

    /**
     * Runs the same decoding as observeProfile, but once, read-only and outside a transaction. It
     * yields the profile, or completes empty when the table has no row.
     */
    override fun findProfile(): Maybe<Profile> {
        val _sql: String = "SELECT * FROM profile LIMIT 1"
        return RxRoom.createMaybe(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfCompany: Int = getColumnIndexOrThrow(_stmt, "company")
                val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
                val _columnIndexOfHiredAt: Int = getColumnIndexOrThrow(_stmt, "hired_at")
                val _columnIndexOfDepartmentId: Int = getColumnIndexOrThrow(_stmt, "department_id")
                val _columnIndexOfDepartmentName: Int = getColumnIndexOrThrow(_stmt, "department_name")
                val _columnIndexOfIsManager: Int = getColumnIndexOrThrow(_stmt, "is_manager")
                val _columnIndexOfCanCallTaxi: Int = getColumnIndexOrThrow(_stmt, "can_call_taxi")
                val _columnIndexOfPhones: Int = getColumnIndexOrThrow(_stmt, "phones")
                val _columnIndexOfAddressParts: Int = getColumnIndexOrThrow(_stmt, "address_parts")
                val _columnIndexOfAddressReg: Int = getColumnIndexOrThrow(_stmt, "address_reg")
                val _columnIndexOfPrivateEmail: Int = getColumnIndexOrThrow(_stmt, "private_email")
                val _columnIndexOfManagerName: Int = getColumnIndexOrThrow(_stmt, "manager_name")
                val _columnIndexOfManagerPhones: Int = getColumnIndexOrThrow(_stmt, "manager_phones")
                val _columnIndexOfHasSalaryCard: Int = getColumnIndexOrThrow(_stmt, "has_salary_card")
                val _columnIndexOfWorkShift: Int = getColumnIndexOrThrow(_stmt, "work_shift")
                // A single step is enough because the query returns at most one row.
                val _result: Profile?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpCompany: String
                    _tmpCompany = _stmt.getText(_columnIndexOfCompany)
                    val _tmpJobTitle: String
                    _tmpJobTitle = _stmt.getText(_columnIndexOfJobTitle)
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfHiredAt)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfHiredAt)
                    }
                    val _tmpHiredAt: LocalDate? = __localDateConverter.stringToDate(_tmp)
                    // A null date throws here too, so findProfile fails with an error instead of
                    // completing empty when hired_at cannot be decoded.
                    if (_tmpHiredAt == null) {
                        error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    } else {
                        _tmpHiredAt
                    }
                    val _tmpDepartmentId: String
                    _tmpDepartmentId = _stmt.getText(_columnIndexOfDepartmentId)
                    val _tmpDepartmentName: String
                    _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName)
                    val _tmpIsManager: Boolean
                    val _tmpIsManagerValue: Int
                    _tmpIsManagerValue = _stmt.getLong(_columnIndexOfIsManager).toInt()
                    _tmpIsManager = _tmpIsManagerValue != 0
                    val _tmpCanCallTaxi: Boolean
                    val _tmpCanCallTaxiValue: Int
                    _tmpCanCallTaxiValue = _stmt.getLong(_columnIndexOfCanCallTaxi).toInt()
                    _tmpCanCallTaxi = _tmpCanCallTaxiValue != 0
                    val _tmpPhonesText: String?
                    if (_stmt.isNull(_columnIndexOfPhones)) {
                        _tmpPhonesText = null
                    } else {
                        _tmpPhonesText = _stmt.getText(_columnIndexOfPhones)
                    }
                    val _tmpPhones: List<String>? = __stringListConverter.stringToList(_tmpPhonesText)
                    if (_tmpPhones == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpPhones
                    }
                    val _tmpAddressPartsText: String?
                    if (_stmt.isNull(_columnIndexOfAddressParts)) {
                        _tmpAddressPartsText = null
                    } else {
                        _tmpAddressPartsText = _stmt.getText(_columnIndexOfAddressParts)
                    }
                    val _tmpAddressParts: Map<String, String>? = __stringMapConverter.parseMap(_tmpAddressPartsText)
                    if (_tmpAddressParts == null) {
                        error("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.")
                    } else {
                        _tmpAddressParts
                    }
                    val _tmpAddressReg: String
                    _tmpAddressReg = _stmt.getText(_columnIndexOfAddressReg)
                    val _tmpPrivateEmail: String?
                    if (_stmt.isNull(_columnIndexOfPrivateEmail)) {
                        _tmpPrivateEmail = null
                    } else {
                        _tmpPrivateEmail = _stmt.getText(_columnIndexOfPrivateEmail)
                    }
                    val _tmpManagerName: String?
                    if (_stmt.isNull(_columnIndexOfManagerName)) {
                        _tmpManagerName = null
                    } else {
                        _tmpManagerName = _stmt.getText(_columnIndexOfManagerName)
                    }
                    val _tmpManagerPhonesText: String?
                    if (_stmt.isNull(_columnIndexOfManagerPhones)) {
                        _tmpManagerPhonesText = null
                    } else {
                        _tmpManagerPhonesText = _stmt.getText(_columnIndexOfManagerPhones)
                    }
                    val _tmpManagerPhones: List<String>? = __stringListConverter.stringToList(_tmpManagerPhonesText)
                    val _tmpHasSalaryCard: Boolean
                    val _tmpHasSalaryCardValue: Int
                    _tmpHasSalaryCardValue = _stmt.getLong(_columnIndexOfHasSalaryCard).toInt()
                    _tmpHasSalaryCard = _tmpHasSalaryCardValue != 0
                    val _tmpWorkShift: String?
                    if (_stmt.isNull(_columnIndexOfWorkShift)) {
                        _tmpWorkShift = null
                    } else {
                        _tmpWorkShift = _stmt.getText(_columnIndexOfWorkShift)
                    }
                    // Uses the same positional order as in observeProfile.
                    _result = Profile(_tmpId,_tmpName,_tmpCompany,_tmpJobTitle,_tmpHiredAt,_tmpDepartmentId,_tmpDepartmentName,_tmpIsManager,_tmpCanCallTaxi,_tmpPhones,_tmpAddressParts,_tmpAddressReg,_tmpPrivateEmail,_tmpManagerName,_tmpManagerPhones,_tmpHasSalaryCard,_tmpWorkShift)
                } else {
                    // No row gives null, which the Maybe reports as completion without a value.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs on the calling thread inside its own write transaction; with INSERT OR REPLACE, an
     * existing row with the same id is overwritten.
     */
    override fun insert(profile: Profile) {
        performBlocking(__db, false, true) { _connection ->
            insertionAdapter.insert(_connection, profile)
        }
    }

    /**
     * One step executes the DELETE, which clears every profile row and leaves the table empty for
     * observers.
     */
    override fun deleteAll() {
        val _sql: String = "DELETE FROM profile"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Opens a write transaction and runs the base class body inside it. That body's deleteAll and
     * insert calls reach the overrides above, whose own transactions join this one, so the old row
     * is removed and the new one stored together or not at all. Because the table is cleared
     * first, the LIMIT 1 readers afterwards find exactly the new profile.
     */
    override fun replaceProfile(profile: Profile) {
        performBlocking(__db, false, true) { _connection ->
            super@ProfileDao_Impl.replaceProfile(profile)
        }
    }

    /**
     * Returns no converter classes; the three converters used above are created by this class
     * itself.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

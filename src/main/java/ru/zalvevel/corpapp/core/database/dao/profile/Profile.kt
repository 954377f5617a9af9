/*
 * Defines a profile row keyed by id. Its date, list and map properties are stored as text through
 * the converters used in ProfileDao_Impl, and its booleans are stored as integers.
 */
package ru.zalvevel.corpapp.core.database.dao.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * Nullable properties map to nullable columns, and properties without ColumnInfo use their own
 * names as column names.
 */
@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey
    val id: String,
    val name: String,
    val company: String,
    @ColumnInfo("job_title")
    val jobTitle: String,
    @ColumnInfo("hired_at")
    val hiredAt: LocalDate,
    @ColumnInfo("department_id")
    val departmentId: String,
    @ColumnInfo("department_name")
    val departmentName: String,
    @ColumnInfo("is_manager")
    val isManager: Boolean,
    @ColumnInfo("can_call_taxi")
    val canCallTaxi: Boolean,
    var phones: List<String>,
    @ColumnInfo("address_parts")
    var addressParts: Map<String, String>,
    @ColumnInfo("address_reg")
    val addressReg: String,
    @ColumnInfo("private_email")
    var privateEmail: String?,
    @ColumnInfo("manager_name")
    val managerName: String?,
    @ColumnInfo("manager_phones")
    val managerPhones: List<String>?,
    @ColumnInfo("has_salary_card")
    val hasSalaryCard: Boolean,
    @ColumnInfo("work_shift")
    val workShift: String?,
)

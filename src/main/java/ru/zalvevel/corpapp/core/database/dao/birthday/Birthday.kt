package ru.zalvevel.corpapp.core.database.dao.birthday

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * Since id is the key, inserting a row with an existing id replaces the stored one.
 */
@Entity
data class Birthday(
    @PrimaryKey val id: String,
    val employeeName: String,
    val barcode: String?,
    val jobTitle: String?,
    val birthdate: LocalDate,
    val groupId: String,
    val selectedGroupId: String?,
    val selectedGroupName: String?,
)

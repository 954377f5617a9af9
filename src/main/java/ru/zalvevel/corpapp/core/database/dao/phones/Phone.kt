/*
 * A stored phone contact keyed by its number, so each number holds one name.
 */
package ru.zalvevel.corpapp.core.database.dao.phones

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "phones")
data class Phone(
    @PrimaryKey val number: String,
    val name: String
)

package ru.zalvevel.corpapp.core.database.dao.birthday

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A followed group of employees; groupIds holds the ids of the group and its subgroups, so a
 * subgroup is found by matching its id inside that column.
 */
@Entity(tableName = BirthdaysGroup.TABLE_NAME)
data class BirthdaysGroup(
    @PrimaryKey val id: String,
    val name: String,
    @ColumnInfo(name = COLUMN_HASH) val groupIds: List<String>
) {
    val childrenIds: List<String>
        get() = groupIds

    companion object {
        const val TABLE_NAME = "birthdays_groups"
        const val COLUMN_ID = "id"
        const val COLUMN_HASH = "children_ids"
    }
}

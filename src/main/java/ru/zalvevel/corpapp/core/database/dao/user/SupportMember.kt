/*
 * Room entity for one row of support_members; tags are stored as text through StringListConverter,
 * and tgLink is kept in the tg_link column.
 */
package ru.zalvevel.corpapp.core.database.dao.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import ru.zalvevel.corpapp.core.database.StringListConverter

@Entity(tableName = "support_members")
data class SupportMember(
    val id: String,
    val name: String,
    val description: String,
    var phone: String?,
    val email: String?,
    @TypeConverters(StringListConverter::class) val tags: List<String>?,
    @ColumnInfo(name = "tg_link") val tgLink: String?,
) {
    companion object
}

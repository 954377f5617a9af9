/*
 * Room entity for the signed-in user's profile in the users table. Diseases and role names are
 * stored as text through the two class-level type converters. Roles are kept as raw strings in the
 * roles column, and the roles property turns them into UserRole values on demand.
 */
package ru.zalvevel.corpapp.core.database.dao.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import ru.zalvevel.corpapp.core.database.StringListConverter
import ru.zalvevel.corpapp.core.model.user.Disease
import ru.zalvevel.corpapp.core.model.user.UserRole

@Entity(tableName = "users")
@TypeConverters(DiseasesConverter::class, StringListConverter::class)
data class User(
    val id: String,
    val name: String,
    val avatar: String?,
    @ColumnInfo(name = "is_notify")
    val isNotify: Boolean,
    var diseases: List<Disease>?,
    @ColumnInfo(name = COLUMN_NAME_USER_ROLES)
    val rolesStrings: List<String>
) {
    companion object {
        /**
         * Keeps the column annotation and this name in one place.
         */
        private const val COLUMN_NAME_USER_ROLES = "roles"
    }

    private var roleSet: Set<UserRole>? = null

    // Parsed from rolesStrings on first access and cached.
    val roles: List<UserRole>
        get() {
            if (roleSet == null)
                // valueOf throws for any string that is not a UserRole name; toSet drops
                // duplicates while keeping first-seen order.
                roleSet = rolesStrings.map { UserRole.valueOf(it) }.toSet()

            // Each access builds a new list from the cached set, so callers cannot change the
            // cache.
            return roleSet!!.toList()
        }
}

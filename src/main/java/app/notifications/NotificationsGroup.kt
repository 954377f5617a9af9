/*
 * Holds a notification group's id, name, type and removal flag, plus a mutable sort order and a
 * linked Notification2. equals and hashCode use id, name, removed, link and sortOrder but leave
 * type out, so two groups that differ only by type are equal.
 */
package app.notifications

import ru.zalvevel.corpapp.core.model.notifications.GroupType

class NotificationsGroup(
    val id: Long = 0L,
    val name: String = "",
    val type: GroupType = GroupType.UNKNOWN,
    val removed: Boolean = false,
) {

    /**
     * sortOrder and link are mutable and take part in equality, so changing them alters the hash
     * of a group already stored as a key.
     */
    var sortOrder: Int = 0
    var link: Notification2? = null

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            // Null, and any other class including a subclass, returns false.
            NotificationsGroup::class.java != other?.javaClass -> return false
            else -> {
                other as NotificationsGroup
                return when {
                    this.id != other.id -> false
                    this.name != other.name -> false
                    this.removed != other.removed -> false
                    this.link != other.link -> false
                    else -> sortOrder == other.sortOrder
                }
            }
        }
    }

    // The type is not part of equality, so it is left out here as well
    override fun hashCode() = ((((id.hashCode() * 31 +
        name.hashCode()) * 31 +
        removed.hashCode()) * 31 +
        link.hashCode()) * 31 +
        sortOrder)

    override fun toString(): String {
        return "NotificationsGroup(id=$id, name=$name, type=$type, isRemoved=$removed)"
    }
}

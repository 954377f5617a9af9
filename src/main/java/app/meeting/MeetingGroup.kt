/*
 * Holds a meeting group's id and name plus a mutable list position that also takes part in
 * equality.
 */
package app.meeting

internal data class MeetingGroup(
    val id: Long,
    val name: String
) {

    /**
     * Because position is counted in equals and hashCode, two groups with the same id and name but
     * different positions are unequal.
     */
    var position: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MeetingGroup
        if (id != other.id) return false
        if (position != other.position) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + position
        result = 31 * result + name.hashCode()
        return result
    }

}

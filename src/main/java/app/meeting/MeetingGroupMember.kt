/*
 * Describes one member of a meeting group, with equality that also covers a job title set after
 * construction.
 */
package app.meeting

internal data class MeetingGroupMember(
    val groupId: Long,
    val userUuid: String,
    val username: String,
    val barcode: String
) {

    /**
     * equals and hashCode read this field, so calling either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jobTitle: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MeetingGroupMember
        return groupId == other.groupId && userUuid == other.userUuid && username == other.username &&
            barcode == other.barcode && jobTitle == other.jobTitle
    }

    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + userUuid.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + jobTitle.hashCode()
        return result
    }

}

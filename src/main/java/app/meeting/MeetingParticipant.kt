/*
 * Describes a meeting participant: identity, confirmation state, decline reason, job title and
 * attendance. Equality covers all of these except the owner flag.
 */
package app.meeting

import ru.zalvevel.corpapp.core.model.meeting.Confirmation

data class MeetingParticipant(
    val recordId: Long,
    val userId: String,
    val username: String,
    val barcode : String,
    var confirmation: Confirmation,
    var declineReason: String?
) {

    /**
     * Both equals and hashCode read it, so it must be assigned before either is used.
     */
    lateinit var jobTitle: String

    /**
     * This is counted in equality, so marking a participant as attended makes it unequal to an
     * otherwise identical copy.
     */
    var attended: Boolean = false

    /** Whether the participant created the meeting; kept out of equals and hashCode. */
    @Transient
    var isOwner: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MeetingParticipant
        // confirmation, declineReason and attended are vars that are counted here, so changing any
        // of them changes both equality and the hash.
        return recordId == other.recordId && userId == other.userId && username == other.username &&
            barcode == other.barcode && confirmation == other.confirmation &&
            declineReason == other.declineReason && jobTitle == other.jobTitle && attended == other.attended
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + barcode.hashCode()
        result = 31 * result + confirmation.hashCode()
        // A null decline reason contributes 0 to the hash.
        result = 31 * result + (declineReason?.hashCode() ?: 0)
        result = 31 * result + jobTitle.hashCode()
        result = 31 * result + attended.hashCode()
        return result
    }

}

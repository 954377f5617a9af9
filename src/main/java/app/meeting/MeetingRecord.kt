package app.meeting

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal data class MeetingRecord(
    val id: Long,
    val name: String,
    val creatorUuid: String,
    val creatorName: String,
    val roomId: Long,
    val roomName: String,
    val isRoomVirtual: Boolean,
    val startInstant: Instant,
    val endInstant: Instant,
    var link: String?,
    var declineReasonRequired : Boolean
) {

    // Converted lazily to the system time zone and cached
    var startDateTime: LocalDateTime? = null
        get() {
            // The conversion uses the default zone at the first read and keeps the result. A later
            // change of zone is not reflected. Assigning null forces the value to be recomputed on
            // the next read.
            if (field == null) {
                val zoneId: ZoneId = ZoneId.systemDefault()
                field = startInstant.atZone(zoneId).toLocalDateTime()
            }
            return field!!
        }

    var endDateTime: LocalDateTime? = null
        get() {
            if (field == null) {
                val zoneId: ZoneId = ZoneId.systemDefault()
                field = endInstant.atZone(zoneId).toLocalDateTime()
            }
            return field!!
        }

    /**
     * participantsCount is outside the constructor but counted in equals and hashCode; the DAO fills it
     * from the participants table. The cached date-times are not counted.
     */
    @JvmField var participantsCount: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MeetingRecord
        if (id != other.id) return false
        if (roomId != other.roomId) return false
        if (isRoomVirtual != other.isRoomVirtual) return false
        if (declineReasonRequired != other.declineReasonRequired) return false
        if (participantsCount != other.participantsCount) return false
        if (name != other.name) return false
        if (creatorUuid != other.creatorUuid) return false
        if (creatorName != other.creatorName) return false
        if (roomName != other.roomName) return false
        if (startInstant != other.startInstant) return false
        if (endInstant != other.endInstant) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + isRoomVirtual.hashCode()
        result = 31 * result + declineReasonRequired.hashCode()
        result = 31 * result + participantsCount
        result = 31 * result + name.hashCode()
        result = 31 * result + creatorUuid.hashCode()
        result = 31 * result + creatorName.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + startInstant.hashCode()
        result = 31 * result + endInstant.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    companion object {

        /**
         * The copy starts with participantsCount 0 and empty date-time caches. For a record with a count of 3,
         * even withLink(link) with the same link is not equal to the original.
         * declineReasonRequired is taken from the receiver.
         */
        fun MeetingRecord.withLink(link: String?): MeetingRecord = MeetingRecord(
            id = this.id,
            name = this.name,
            creatorUuid = this.creatorUuid,
            creatorName = this.creatorName,
            roomId = this.roomId,
            roomName = this.roomName,
            isRoomVirtual = this.isRoomVirtual,
            startInstant = this.startInstant,
            endInstant = this.endInstant,
            link = link,
            declineReasonRequired = declineReasonRequired
        )

    }

}

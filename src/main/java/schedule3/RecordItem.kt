/*
 * A booked time interval that carries the record's id, name and creator. Equality and the hash use
 * only recordId, recordName and creatorName, so items that differ just in their times or
 * creatorUuid compare as equal.
 */
package schedule3

import java.time.LocalTime

class RecordItem(
    startTime: LocalTime,
    endTime: LocalTime,
    val recordId: Long,
    val recordName: String,
    val creatorUuid: String,
    val creatorName: String
): TimeInterval(startTime, endTime) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a RecordItem.
        if (other?.javaClass != javaClass) return false

        other as RecordItem

        if (recordId != other.recordId) return false
        if (recordName != other.recordName) return false
        if (creatorName != other.creatorName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + recordName.hashCode()
        result = 31 * result + creatorName.hashCode()
        return result
    }
}

/*
 * Replaces the participants for each key in map, then updates the meeting with the given id using
 * records, both through MeetingRepository2's meetingDao.
 */
package meeting

import app.meeting.MeetingParticipant
import app.meeting.MeetingRecord

internal class ParticipantsReplacer (
    private val map: Map<Long, List<MeetingParticipant>>,
    private val source: MeetingRepository2,
    private val id: Long,
    private val records: List<MeetingRecord>,
){
    suspend operator fun invoke(){
        map.forEach {
            source.meetingDao.replaceParticipants(it.key, it.value)
        }
        source.meetingDao.updateMeeting(id, records)
    }
}

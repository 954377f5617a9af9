package meeting

import app.meeting.MeetingGroupMember
import app.meeting.MeetingParticipant

internal class ParticipantsByKeyReplacer (
    private val map: LinkedHashMap<Long, List<MeetingGroupMember>>,
    private val source: MeetingRepository2,
    private val key: String,
    private val participants: ArrayList<MeetingParticipant>,
){
    /**
     * Runs through map in insertion order, then updates the meeting found by key. No transaction
     * is opened here.
     */
    suspend operator fun invoke(){
        map.forEach {
            source.meetingDao.replaceParticipants(it.key, it.value)
        }
        source.meetingDao.updateMeetingByKey(key, participants)
    }
}

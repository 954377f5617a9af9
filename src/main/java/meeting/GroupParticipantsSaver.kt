/*
 * Writes synced group data by replacing the members of each group id in map, then replacing the
 * group list; MeetingRepository.syncGroups runs it inside a Room transaction.
 */
package meeting

import app.meeting.MeetingGroup
import app.meeting.MeetingGroupMember

internal class GroupParticipantsSaver (
    private val map: Map<Long, List<MeetingGroupMember>>,
    private val repository: MeetingRepository,
    private val participants: List<MeetingGroup>,
){
    suspend operator fun invoke(){
        map.forEach {
            repository.meetingDao.replaceParticipantsForGroup(it.key, it.value)
        }
        repository.meetingDao.replace(participants)
    }
}

/*
 * Fetches one group's members, maps each one to a MeetingGroupMember tagged with the group id, and
 * stores the list in the shared results map under that id.
 */
package meeting

import http.ApiResponseException
import app.meeting.MeetingGroup
import app.meeting.MeetingGroupMember

internal class ParticipantsLoader(
    private val repository: MeetingRepository,
    private val group: MeetingGroup,
    private val results: MutableMap<Long, List<MeetingGroupMember>>
) {
    suspend operator fun invoke(): List<MeetingGroupMember>? {
        val resp =
            repository.meetingApi.getGroupMembers(id = group.id)
        if (!resp.isSuccessful) {
            throw ApiResponseException(resp)
        }

        // put returns the list previously stored for this id, so the result is null unless the
        // same id was loaded earlier, in which case it is overwritten.
        return results.put(group.id, resp.body()?.data.orEmpty().map {
            MeetingGroupMember(
                userUuid = it.userId,
                username = it.username,
                groupId = group.id,
                barcode = it.barcode
            )
        })
    }
}

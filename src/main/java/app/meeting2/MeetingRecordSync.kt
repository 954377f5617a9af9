package app.meeting2

import androidx.room.withTransaction
import app.meeting.MeetingMapper
import java.time.OffsetTime
import ru.zalvevel.corpapp.core.network.api.meeting.AddRecordLinkReq
import ru.zalvevel.corpapp.core.network.api.meeting.CreateRecordReq
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq
import ru.zalvevel.slp.helper.OneShotValue

internal class MeetingRecordSync(private val owner: RecordViewModel) {

    suspend operator fun invoke() {
        owner.loadingState.j(true)
        try {
            // participantsState stays set after a successful create, so a retry following a failed
            // link save does not create the record again.
            if (owner.participantsState == null) {
                val offset = OffsetTime.now().offset
                // Start and end share the device's current offset; an empty employee selection is
                // sent as null.
                val data = owner.meetingApi.createRecord(
                    request = CreateRecordReq(
                        owner.roomName,
                        owner.userStorage.d()!!,
                        owner.roomId,
                        owner.startTime.atOffset(offset),
                        owner.startTime.e().F(owner.endTime).atOffset(offset),
                        owner.isLoading,
                        owner.selectedEmployees.d()
                            ?.takeIf { it.isNotEmpty() }
                            ?.map { employee ->
                                EmployeeReq(employee.userId, employee.username, employee.barcode)
                            }
                    )
                ).data
                owner.participantsState = MeetingMapper.toRecord(data)
                val participants = data.participants?.map { participant ->
                    MeetingMapper.toParticipant(participant, owner.participantsState!!.id)
                }
                val db = owner.db
                db.withTransaction {
                    owner.participantDao.replaceAll(participants)
                }
            }
            // Blank or missing links are skipped; the record is updated with the link before being
            // stored locally.
            if (owner.participantsState != null && !owner.link.d().isNullOrBlank()) {
                val linkRequest = AddRecordLinkReq(owner.participantsState!!.id, owner.link.d()!!)
                owner.meetingApi.saveLink(request = linkRequest)
                owner.participantsState!!.link = linkRequest.link
                owner.meetingDao.syncAll(listOf(owner.participantsState!!))
            }
            // Reached only after participantsState was set, by this call or an earlier one.
            owner.navigation.j(OneShotValue(owner.participantsState!!.id))
        } catch (e: Throwable) {
            owner.handleError(e, true, true)
        } finally {
            owner.loadingState.j(false)
        }
    }
}

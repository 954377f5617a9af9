/*
 * Creates a meeting record on the server, stores its participants locally, optionally attaches a
 * link, then emits the record id for navigation. All inputs are read from RecordViewModel, and the
 * result is written back to owner.record, so a repeated call skips creation and only retries the
 * link step. Any failure goes to owner.handleError. loadingState is given true at the start and
 * false in finally.
 */
package app.meeting2

import androidx.room.withTransaction
import app.meeting.MeetingParticipant
import app.meeting.MeetingSyncTask
import util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import meeting.MeetingMappersKt
import java.time.OffsetTime
import ru.zalvevel.corpapp.core.network.api.meeting.AddRecordLinkReq
import ru.zalvevel.corpapp.core.network.api.meeting.CreateRecordReq
import ru.zalvevel.corpapp.core.network.api.meeting.EmployeeReq
import ru.zalvevel.slp.helper.OneShotValue

internal class MeetingRecordSync(
    private val owner: RecordViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadingState.j(true)
        try {
            // record stays set after a successful create, so a retry following a failed
            // link save does not create the record again.
            if (owner.record == null) {
                // Both times carry the device's current offset; the end combines the start's date
                // with endTime's clock time, e.g. start at 10:00 and endTime 11:30 give 11:30 on
                // the start's day.
                val offset = OffsetTime.now().offset
                // An empty or null participant selection is sent as null, not as an empty list.
                val data = owner.meetingApi.createRecord(
                    req = CreateRecordReq(
                        owner.recordName,
                        owner.userStorage.getUserId(),
                        owner.roomId,
                        owner.startTime.atOffset(offset),
                        owner.startTime.toLocalDate().atTime(owner.endTime).atOffset(offset),
                        owner.isLoading,
                        (owner.selectedParticipants.d() as List<MeetingParticipant>?)
                            ?.takeIf { it.isNotEmpty() }
                            ?.map { employee ->
                                EmployeeReq(employee.userId, employee.username, employee.barcode)
                            }
                    )
                ).data
                owner.record = MeetingMappersKt.toMeetingRecord(data)
                // Each participant is tied to the new record's id; a null participant list becomes
                // an empty list for the local write.
                val participants = data.participants?.map { participant ->
                    MeetingMappersKt.toMeetingParticipant(participant, owner.record!!.id)
                }
                val db = owner.roomDb
                db.withTransaction {
                    // The participant rows (MeetingRecordDao's participant table, kind 1).
                    AppHelpers.runDbQueryWithContext(
                        owner.meetingDao.database, MeetingSyncTask(owner.meetingDao, participants.orEmpty(), 1), false, true
                    )
                }
            }
            // A null or blank link skips the link step, but navigation still happens.
            val link = owner.link.d() as String?
            if (owner.record != null && !link.isNullOrBlank()) {
                val linkRequest = AddRecordLinkReq(owner.record!!.id, link)
                owner.meetingApi.saveLink(req = linkRequest)
                // The local record gets the link only after saveLink returns, so a failed save
                // leaves both the record and the database unchanged.
                owner.record!!.link = linkRequest.link
                // MeetingRecordDao.syncAll's write (kind 0), run here as a suspending query.
                AppHelpers.runDbQueryWithContext(
                    owner.meetingDao.database, MeetingSyncTask(owner.meetingDao, listOf(owner.record!!), 0), false, true
                )
            }
            // Reached only after record was set, by this call or an earlier one.
            owner.navigation.j(OneShotValue(owner.record!!.id))
        } catch (e: Throwable) {
            owner.handleError(e, true, true)
        } finally {
            // This runs on success and on failure, so the loading flag is cleared either way.
            owner.loadingState.j(false)
        }
    }
}

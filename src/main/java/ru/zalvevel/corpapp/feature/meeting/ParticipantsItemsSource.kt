/*
 * Builds the participant list for a meeting record from the DAO's participant stream. Each
 * participant is paired with the current contacts-availability value taken from employee storage.
 */
package ru.zalvevel.corpapp.feature.meeting

import io.reactivex.Flowable
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage

class ParticipantsItemsSource(
    private val meetingRecordDao: MeetingRecordDao,
    private val employeesStorage: EmployeesStorage
) {

    fun loadParticipants(recordId: Long): Flowable<List<ParticipantItem>> {
        return meetingRecordDao
            .observeParticipants(recordId)
            .map { participants ->
                participants.map { participant ->
                    ParticipantItem(participant, employeesStorage.observeContactsAvailable().blockingFirst())
                }
            }
    }
}

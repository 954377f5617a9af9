package app.coroutines2

import com.google.android.gms.internal.measurement.j5_2
import java.util.concurrent.CancellationException
import qv.c_2

class CardSyncJob(
    val store: ParticipantsSelectionViewModel,
    val params: SelectionItem
) {
    suspend fun run() {
        try {
            // Users for whom the mapping gives null are left out of the selection.
            val participants =
                store.membersRepository.loadRecord(params.meetingGroup.id).map { it.userUuid }
                    .mapNotNull {
                        j5_2.f(store.employeesRepository.getEmployee(id = it))
                    }

            // The selection is filled before loadItems, so the loaded items reflect it.
            ParticipantsSelectionViewModel.selectedEmployees.h(participants)
            ParticipantsSelectionViewModel.selectedUuids.addAll(participants.map { it.id })
            store.loadItems()
        } catch (e: Throwable) {
            // Cancellation is not logged. Any other error is logged and swallowed, so run never
            // throws.
            if (e !is CancellationException) {
                c_2.a.d(e)
            }
        }
    }
}

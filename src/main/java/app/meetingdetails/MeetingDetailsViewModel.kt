// Another version's meeting details view model; no caller of this version builds this case
// (SuspendDispatcher kind 25). Kept so the merged hub compiles.
package app.meetingdetails

import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase

class MeetingDetailsViewModel(val meetingDao: MeetingDao, val meetingId: String) {
    val details = MutableLiveData<Any?>()

    interface MeetingDao {
        val db: RoomDatabase
        fun readDetails(connection: Any?, meetingId: String): Any?
    }
}

/*
 * Handles one broadcast action, which announces a changed meeting record. For that action it
 * refreshes all stored records and then updates the participants of the meeting whose id is in the
 * extra, on the io scheduler; other actions and a null intent do nothing.
 */
package ru.zalvevel.corpapp.feature.meeting

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MeetingsUpdateReceiver : Hilt_MeetingsUpdateReceiver() {

    @Inject
    lateinit var recordsUpdater: MeetingRecordsUpdater

    @Inject
    lateinit var participantsUpdater: MeetingParticipantsUpdater

    override fun onReceive(context: Context, intent: Intent?) {
        // Must run first: the Hilt base injects the @Inject fields here.
        super.onReceive(context, intent)
        Timber.d("onReceive: $intent")
        when (intent?.action) {
            "ru.zalvevel.meeting.action.RECORD_CHANGED" -> {
                // A missing extra gives the default 0, and the check below ignores zero or
                // negative ids.
                val recordId = intent.getLongExtra("recordId", 0)
                if (recordId > 0) {
                    // recordId is passed as the meeting id; the participants update waits for the
                    // records refresh to finish.
                    recordsUpdater.refreshRecords()
                        .andThen(
                            participantsUpdater.updateParticipants(recordId)
                        )
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {},
                            { Timber.d(it) }
                        )
                }
            }
        }
    }

    companion object
}

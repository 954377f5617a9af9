package trackers

import androidx.work.Logger

/**
 * WorkManager's constraint trackers, as the merged code names them: TAG is the tag their log
 * lines carry.
 */
object TrackerLogs {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTracker")
}

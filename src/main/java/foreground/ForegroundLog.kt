package foreground

import androidx.work.Logger

/** The tag of the log lines written while a worker's foreground notification is updated. */
object ForegroundLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("WorkForegroundRunnable")
}

package crash

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * Stands for Crashlytics' internal controller (Adapter's settings continuation sends reports
 * through it); the program never constructs those kinds. Only the members read.
 */
abstract class CrashController(@JvmField val reportSender: ReportSender, @JvmField val backgroundWorker: BackgroundWorker) {
    /** Sends the reports that earlier runs left on disk. */
    abstract fun sendUnsentReports(): Task<Void?>

    /** Uploads the stored crash reports on the given executor. */
    interface ReportSender {
        fun sendReports(organizationId: String?, executor: Executor): Task<Void?>
    }

    /** The controller's single background thread. */
    class BackgroundWorker(@JvmField val executor: Executor)

    companion object {
        @JvmStatic
        fun sendUnsentReports(controller: CrashController): Task<Void?> = controller.sendUnsentReports()
    }
}

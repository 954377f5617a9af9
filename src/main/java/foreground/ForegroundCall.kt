package foreground

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
import java.util.UUID

/**
 * Hands a worker's foreground notification to the updater, which shows it for the work with id.
 * kind is the merged lambda's number.
 */
class ForegroundCall(
    val updater: ForegroundUpdater,
    val id: UUID,
    val foregroundInfo: ForegroundInfo,
    val context: Context,
    val kind: Int,
) : Runnable {
    override fun run() {
        updater.setForegroundAsync(context, id, foregroundInfo)
    }
}

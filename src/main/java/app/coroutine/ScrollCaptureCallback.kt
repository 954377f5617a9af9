package app.coroutine

import android.os.Build
import android.view.ScrollCaptureSession
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.ui.unit.IntRect

/**
 * Answers a system scroll capture for a view: requestImage draws the requested area of the view
 * into the capture session's surface and gives the area it drew.
 */
@RequiresApi(Build.VERSION_CODES.S)
class ScrollCaptureCallback(val view: View) {
    fun requestImage(session: ScrollCaptureSession, captureArea: IntRect): IntRect {
        val surface = session.surface
        val canvas = surface.lockCanvas(null)
        try {
            canvas.translate(-captureArea.left.toFloat(), -captureArea.top.toFloat())
            view.draw(canvas)
        } finally {
            surface.unlockCanvasAndPost(canvas)
        }
        return captureArea
    }
}

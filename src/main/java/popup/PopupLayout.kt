package popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * A popup window's content view that follows its anchor: locationBuffer holds the anchor's last
 * position on screen, and updatePosition places the popup just below the anchor. positionProvider
 * is the Compose popup's position provider that the popup effect hands in before updatePosition.
 */
open class PopupLayout(context: Context, val anchorView: View) : FrameLayout(context) {
    val locationBuffer = IntArray(2)
    var positionProvider: androidx.compose.ui.window.PopupPositionProvider? = null

    fun updatePosition() {
        anchorView.getLocationOnScreen(locationBuffer)
        x = locationBuffer[0].toFloat()
        y = (locationBuffer[1] + anchorView.height).toFloat()
    }
}

package app.sessions

import android.util.Size
import kotlinx.coroutines.CompletableDeferred

/**
 * Where an image target learns the size it is drawn at: sizeAwaitable completes once the layout
 * has measured it.
 */
class SizeSource {
    val sizeAwaitable = CompletableDeferred<Size>()
}

package app.config

import android.os.Bundle

/**
 * Stands for the measurement library's event callback that R8 merged into the Adapter hub (an
 * error event reported by the client side); the program never constructs one of its own.
 */
interface EventCallback {
    fun reportError(origin: String?, name: String?, bundle: Bundle?)
}

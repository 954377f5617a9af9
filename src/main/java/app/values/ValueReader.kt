package app.values

import androidx.compose.runtime.State

/**
 * Reads the current value of a Compose State each time it is called (app.ui.ComposeBlock hands it
 * on so the value is read late); kind only tells the wrapping sites apart.
 */
class ValueReader(val source: State<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.value
}

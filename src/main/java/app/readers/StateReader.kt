package app.readers

import androidx.compose.runtime.State

/**
 * Stands for foundation's magnifier reader that R8 merged into app.async.SuspendBlock kind 9 (kind
 * 3 here); the program never constructs that kind. It reads the [state]'s current value.
 */
class StateReader(
    private val state: State<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = state.value
}

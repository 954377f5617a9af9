package compose.saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Stands for the side effect that Compose's rememberSaveable records (merged into
 * rememberSaveableImpl): after a composition is applied it hands the latest values to the holder.
 */
class HolderUpdateEffect(
    private val holder: SaveableHolder,
    private val saver: Saver<*, *>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: Any?,
    private val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}

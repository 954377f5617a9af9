package compose.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

/**
 * Stands for Compose's internal holder of a rememberSaveable value, which R8 merged into
 * rememberSaveableImpl and the program never constructs otherwise. It keeps the value with its
 * inputs and, while remembered, is registered in the registry under the key, so the registry saves
 * the value through the saver.
 */
class SaveableHolder(
    var saver: Saver<*, *>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    @Suppress("UNCHECKED_CAST")
    private val valueProvider: () -> Any? = { with(saver as Saver<Any?, Any>) { save(value) } }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    /** Takes the latest values; a new registry or key moves the registration there. */
    fun update(saver: Saver<*, *>, registry: SaveableStateRegistry?, key: String, value: Any?, inputs: Array<out Any?>) {
        val moved = this.registry !== registry || this.key != key
        this.saver = saver
        this.registry = registry
        this.key = key
        this.value = value
        this.inputs = inputs
        if (entry != null && moved) {
            entry?.unregister()
            register()
        }
    }

    private fun register() {
        entry = registry?.registerProvider(key, valueProvider)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() {
        entry?.unregister()
        entry = null
    }
}

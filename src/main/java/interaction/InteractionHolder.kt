package interaction

import androidx.compose.runtime.MutableState

/**
 * Stands for the library's internal holder of a component's interactions and its active flag
 * (DispatchLambda kind 10); the program never constructs that kind. Only the members read.
 */
class InteractionHolder(@JvmField val interactions: Registry, @JvmField val isActive: MutableState<Boolean>) {
    /** The interactions registered with the holder. */
    class Registry {
        @JvmField val items = mutableListOf<Interaction>()

        fun register(interaction: Interaction) {
            items.add(interaction)
        }
    }
}

package app.emojistate

import androidx.compose.runtime.State

/**
 * A state whose value never changes, under the name the merged emoji font status uses (Compose
 * keeps its own immutable state class internal).
 */
class ConstantState<T>(override val value: T) : State<T>

package app.coroutines

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/**
 * Stands for Compose foundation's debug indication node, a library internal type that R8 merged into
 * SuspendingTask (kind 0 collects o's interactions through r0_2); the program never constructs it.
 * isPressed, isHovered and isFocused are what the node draws.
 */
abstract class t0_2(@JvmField val o: InteractionSource) : Modifier.Node(), DrawModifierNode {
    @JvmField var isPressed = false
    @JvmField var isHovered = false
    @JvmField var isFocused = false
}

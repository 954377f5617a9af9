package app.ui

import androidx.compose.runtime.Composer

/**
 * Stands for Compose's internal context-menu scope that R8 merged into app/ui/ComposeBlock (kind 0
 * fills it from the menu's builder, then draws it); the program never constructs that kind.
 * entries holds the menu's items, which render draws in order with the menu's colours (Compose's
 * internal ContextMenuColors).
 */
class DialogWindow {
    val entries = mutableListOf<(Any?, Composer, Int) -> Unit>()

    fun render(colors: Any?, composer: Composer, changed: Int) {
        for (entry in entries) {
            entry(colors, composer, 0)
        }
    }
}

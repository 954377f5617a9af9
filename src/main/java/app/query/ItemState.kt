package app.query

/**
 * Stands for a Compose library internal state that QueryDispatcher's Saver kind 0 restores
 * (R8 merged it there); the program never constructs it.
 */
data class ItemState(val itemId: Int, val enabled: Boolean)

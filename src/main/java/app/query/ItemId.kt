package app.query

/**
 * Stands for a Compose library internal id type that R8 merged into QueryDispatcher's Saver
 * kinds; the program never constructs it.
 */
data class ItemId(val value: Int)

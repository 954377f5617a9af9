package app.units

/**
 * Stands for a Compose library internal value that QueryDispatcher's Saver kind 2 restores
 * (R8 merged it there); the program never constructs it.
 */
data class Counter(val value: Int)

package app.units

/**
 * Stands for a Compose library internal id type that R8 merged into QueryDispatcher's Saver
 * kinds; the program never constructs it.
 */
data class UnitId(val value: Int)

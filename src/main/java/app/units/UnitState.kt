package app.units

/**
 * Stands for a Compose library internal state that QueryDispatcher's Saver kind 3 restores
 * (R8 merged it there); the program never constructs it.
 */
data class UnitState(val unitId: Int, val enabled: Boolean)

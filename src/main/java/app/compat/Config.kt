package app.compat

/**
 * Stands for the Compose lazy list's internal measure result that R8 merged into QueryDispatcher
 * and CoroutineUtils' prefetch scheduling; the program never constructs it. constraints are the
 * packed child constraints of the last measure pass.
 */
abstract class Config(@JvmField val constraints: Long) {
    /** The same layout moved by delta pixels (ActionDispatcher's scroll), or null when it needs a remeasure. */
    abstract fun copyWithScrollDelta(delta: Int, updateAnimations: Boolean): Config?
}

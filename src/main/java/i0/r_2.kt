package i0

/**
 * Stands for Compose foundation's item animator of a lazy layout, a library internal type that R8
 * merged into app/coroutines/SuspendingTask (kind 16); the program never constructs it. c() drops
 * the running item animations, b holds the item keys it last saw.
 */
abstract class r_2 {
    @JvmField
    var b: Any? = null

    abstract fun c()
}

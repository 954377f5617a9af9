package c0

/**
 * Stands for Compose foundation's mouse-wheel scrolling logic, a library internal type that R8
 * merged into app/coroutines/SuspendingTask (kind 5 waits for the next wheel delta on f); the
 * program never constructs it. f is the channel of wheel deltas not yet applied.
 */
abstract class c1_2(@JvmField val f: yj.e_2)

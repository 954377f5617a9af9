package d2

import e1.h1_2

/**
 * Stands for Compose foundation's scroll position of a lazy list, a library internal type that R8
 * merged into app/coroutines/SuspendingTask (kind 16) and app/coroutines/ComposeLambda (kind 8);
 * the program never constructs it. b and c hold the first visible item's index and scroll offset,
 * d the key of that item when last measured, e the range of items near it; w moves the position.
 */
abstract class a_2(@JvmField val b: h1_2, @JvmField val c: h1_2) {
    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    abstract fun w(index: Int, scrollOffset: Int)
}

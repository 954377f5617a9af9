package h0

import androidx.compose.ui.layout.Remeasurement

/**
 * Stands for Compose foundation's LazyListState, a library internal type that R8 merged into
 * app/coroutines/SuspendingTask (kind 16, scrolling to an item) and app/coroutines/ComposeLambda;
 * the program never constructs it. Only the members read: e is the scroll position, n the item
 * animator and k the remeasurement of the list's layout, once it is attached.
 */
class r_2(@JvmField val e: d2.a_2, @JvmField val n: i0.r_2) {
    @JvmField
    var k: Remeasurement? = null
}

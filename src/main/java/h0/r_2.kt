package h0

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

/**
 * Stands for Compose foundation's LazyListState, a library internal type that R8 merged into
 * app/coroutines/SuspendingTask (kind 16, scrolling to an item) and app/coroutines/ComposeLambda;
 * the program never constructs it. Only the members read: e is the scroll position, n the item
 * animator and k the remeasurement of the list's layout, once it is attached.
 */
abstract class r_2(@JvmField val e: d2.a_2, @JvmField val n: i0.r_2) {
    @JvmField
    var k: Remeasurement? = null

    // Read by app/coroutines/ComposeLambda kind 8 (the measure pass, never built): s the measurement
    // trigger, b whether a lookahead happened, r the pinned items, o the beyond-bounds info, w the
    // scroll delta between passes, h the scroll to consume, v the placement-scope invalidator; f
    // takes the measure result.
    @JvmField
    var s: State<Any?>? = null
    @JvmField
    var b: Boolean = false
    @JvmField
    var r: i0.c0_2? = null
    @JvmField
    var o: re.c_2? = null
    @JvmField
    var w: DeltaBetweenPasses? = null
    @JvmField
    var h: Float = 0f
    @JvmField
    var v: e1.b1_2? = null

    abstract fun f(result: n_2, isLookingAhead: Boolean, visibilityChanged: Boolean)

    // g is the layout info, the last measure result f received (app/factory/FragmentFactory kind 3 reads its item count).
    abstract fun g(): n_2

    /** Stands for the scroll delta between lookahead and main pass: c its animation state. */
    class DeltaBetweenPasses {
        @JvmField
        var c: Any? = null
    }
}

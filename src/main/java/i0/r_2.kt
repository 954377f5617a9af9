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

    // app/coroutines/ComposeLambda kind 8 (the measure pass, never built): b hands the positioned
    // items to the animator, a releases the animations no item uses any more.
    abstract fun b(
        layoutWidth: Int, layoutHeight: Int, positionedItems: MutableList<Any?>, keyIndexMap: h0.j_2.KeyIndexMap?,
        itemProvider: h0.l_2, isLookingAhead: Boolean, hasLookaheadOccurred: Boolean, firstItemOffset: Int,
        lastItemOffset: Int,
    )

    abstract fun a()
}

package app.compat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement

/**
 * Stands for Compose's LazyListState as the merged prefetch code reads it: its layout info
 * state, its prefetch state (owner and scope) and whether prefetches are prioritized. The
 * program never constructs it. ActionDispatcher's scroll reads the scroll bookkeeping below.
 */
abstract class Range(@JvmField val layoutInfoState: LayoutInfoState, @JvmField val prefetchState: PrefetchState, @JvmField val prioritized: Boolean) {
    @JvmField var scrollToBeConsumed = 0f
    @JvmField var scrollHappened = false
    @JvmField var hasLookahead = false
    @JvmField var approachLayoutInfo: Config? = null
    @JvmField var remeasurement: Remeasurement? = null
    @JvmField val placementInvalidation: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    abstract fun canScrollForward(): Boolean

    abstract fun canScrollBackward(): Boolean

    abstract fun getLayoutInfo(): Config

    abstract fun applyMeasureResult(result: Config, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean)

    abstract fun notifyPrefetchOnScroll(delta: Float, layoutInfo: Config)

    fun interface LayoutInfoState {
        fun getValue(): Any?
    }

    class PrefetchState(@JvmField val owner: Owner?, @JvmField val scope: Any?) {
        class Owner(@JvmField val node: Any?)
    }
}

package app.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList

/**
 * Stands for the lazy-layout interval list's lookup that R8 merged into the Adapter hub: the
 * interval that holds an item index. The program never constructs one of its own.
 */
interface IntervalProvider {
    @OptIn(ExperimentalFoundationApi::class)
    fun get(index: Int): IntervalList.Interval<*>?
}

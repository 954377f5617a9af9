package alertdialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The default indicator of PlaceholderComposables.showRefreshable: material3's pull-to-refresh
 * indicator for [state] at the top centre of the box, in [color] on [containerColor] (colours
 * packed in longs).
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefreshIndicatorContent(
    @JvmField val state: PullToRefreshState,
    @JvmField val isRefreshing: Boolean,
    @JvmField val containerColor: Long,
    @JvmField val color: Long
) : Function3<BoxScope, Composer, Int, Unit> {

    private var scope: BoxScope? = null

    private val content: @Composable () -> Unit = {
        PullToRefreshDefaults.Indicator(
            state, isRefreshing, with(scope!!) { Modifier.align(Alignment.TopCenter) },
            containerColor = Color(containerColor.toULong()), color = Color(color.toULong())
        )
    }

    /** A composable lambda is a Function2 of the composer and the changed flags once compiled. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        this.scope = scope
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

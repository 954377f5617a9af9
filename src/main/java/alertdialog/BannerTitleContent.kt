@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alertdialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The banner's title slot (PlaceholderComposables.showStatusBanner with a title): the title on
 * one line at [textSize] with [spacing] above and below it; a title that does not fit steps down
 * to [minTextSize] and [minSpacing]. Sizes are packed text units, spacings dp.
 */
class BannerTitleContent(
    @JvmField val title: String,
    @JvmField val spacing: Float,
    @JvmField val textSize: Long,
    @JvmField val minSpacing: Float,
    @JvmField val minTextSize: Long
) : Function3<ColumnScope, Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        var shrunk by remember(title) { mutableStateOf(false) }
        Text(
            title,
            Modifier.padding(vertical = (if (shrunk) minSpacing else spacing).dp),
            fontSize = TextUnit(if (shrunk) minTextSize else textSize),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (it.hasVisualOverflow) shrunk = true }
        )
    }

    /** A composable lambda is a Function2 of the composer and the changed flags once compiled. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

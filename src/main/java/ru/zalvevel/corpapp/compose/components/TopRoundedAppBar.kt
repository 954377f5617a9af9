/*
 * Renders a full-width bar clipped to TopRoundedShape and filled with the theme's vertical
 * gradient, with navigation, title and actions laid out left to right in one vertically centred
 * Row. Each of the three slots accepts either plain data (a drawable id, a string, a list of
 * AppBarAction) or a composable lambda. The data form wins whenever it is supplied, so each lambda
 * is only invoked as a fallback. The title slot takes all width the other two leave.
 */
package ru.zalvevel.corpapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.themes.customColors
import ru.zalvevel.corpapp.compose.util.getSdp
import ru.zalvevel.corpapp.compose.util.getSsp

@Composable
fun TopRoundedAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleFontSize: TextUnit = getSsp(21),
    titleContent: @Composable () -> Unit = {},
    navigationIconRes: Int? = null,
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: List<AppBarAction>? = null,
    actionsContent: @Composable RowScope.() -> Unit = {}
) {
    // Order matters here: clip and gradient come before the inset and padding steps, so the
    // gradient also fills the area behind the top system bar while the row content is pushed below
    // it and inset by the paddings.
    val topAppBar = modifier
        .fillMaxWidth()
        .clip(TopRoundedShape())
        .background(
            Brush.verticalGradient(
                listOf(
                    MaterialTheme.customColors.gradientStart,
                    MaterialTheme.customColors.gradientEnd
                )
            )
        )
        .windowInsetsPadding(
            WindowInsets.systemBars.only(WindowInsetsSides.Top)
        )
        .padding(
            top = getSdp(7),
            bottom = getSdp(20)
        )
        .padding(horizontal = getSdp(7))
    Row(
        modifier = topAppBar,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null resource id replaces the navigationIcon slot entirely, and onNavigationClick
        // is only wired to this built-in icon.
        if (navigationIconRes != null) {
            // Size, clip, clickable, then inner padding: the getSdp(32) circle is the touch and
            // ripple area, and the glyph is drawn in what is left after getSdp(7) on each side.
            Icon(
                painter = painterResource(navigationIconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(getSdp(32))
                    .clip(CircleShape)
                    .clickable(onClick = onNavigationClick)
                    .padding(getSdp(7)),
                tint = MaterialTheme.colorScheme.onSurface
            )
        } else {
            navigationIcon()
        }
        // weight(1f) gives this box all width the navigation and action icons leave, so a long
        // title ellipsizes on its single line instead of pushing the actions out.
        Box(modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart) {
            // A null, empty or whitespace-only title falls back to titleContent.
            if (!title.isNullOrBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        start = getSdp(7),
                        top = 0.dp,
                        // No end padding when action icons follow the title
                        end = if (!actions.isNullOrEmpty()) 0.dp else getSdp(7),
                        bottom = 0.dp
                    ),
                    color = colorResource(R.color.white),
                    fontSize = titleFontSize,
                    fontFamily = FontFamily(
                        Font(R.font.montserrat_extraboldalternates)
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            } else {
                titleContent()
            }
        }
        // Any non-null list, even an empty one, suppresses actionsContent; an empty list draws
        // nothing here, while the title keeps its getSdp(7) end padding.
        if (actions != null) {
            actions.forEachIndexed { index, it ->
                val isFirst = index == 0
                val isLast = index == actions.size - 1
                // The outer padding comes before size and clickable, so the gaps lie outside each
                // touch circle: none before the first icon, getSdp(8) between neighbours,
                // getSdp(3) after the last. With a single action both flags hold, giving start 0
                // and end getSdp(3).
                Icon(
                    painter = painterResource(it.iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = if (isFirst) 0.dp else getSdp(8),
                            top = 0.dp,
                            end = if (isLast) getSdp(3) else 0.dp,
                            bottom = 0.dp
                        )
                        .size(getSdp(30))
                        .clip(CircleShape)
                        .clickable(onClick = it.onClick)
                        .padding(getSdp(6)),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        } else {
            actionsContent()
        }
    }
}

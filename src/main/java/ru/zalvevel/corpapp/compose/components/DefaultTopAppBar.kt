/*
 * Wraps the Material 3 TopAppBar with shortcut parameters. A title string, a navigation icon
 * resource or a list of AppBarAction each replace the matching composable slot when given. The
 * icon shortcuts build 40dp circular clickable icons, and the title shortcut builds a single-line
 * ellipsized text. Colors fall back to surface and onSurface from the theme. Height arrives as a
 * plain Float and becomes dp only when it is passed on.
 */
package ru.zalvevel.corpapp.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    titleContent: @Composable () -> Unit = {},
    @DrawableRes navigationIconRes: Int? = null,
    onNavigationClick: () -> Unit = {},
    navigationContent: @Composable () -> Unit = {},
    actions: List<AppBarAction>? = null,
    actionsContent: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors? = null,
    expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // A non-blank title wins over titleContent, and a null, empty or whitespace-only title falls
    // back to it.
    val titleContentDef: @Composable () -> Unit = if (!title.isNullOrBlank()) {
        {
            Text(
                text = title,
                modifier = Modifier.padding(
                    start = 4.dp,
                    end = if (actions.isNullOrEmpty()) 8.dp else 4.dp,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    } else titleContent
    val navigationContentDef: @Composable () -> Unit = if (navigationIconRes != null) {
        {
            // Clip comes before clickable, which keeps the ripple inside the circle. The inner 8dp
            // padding comes after clickable, so the whole 40dp stays the touch target while the
            // icon draws at 24dp.
            Icon(
                painter = painterResource(id = navigationIconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { onNavigationClick() }
                    .padding(8.dp),
            )
        }
    } else navigationContent
    // Any non-null actions list replaces actionsContent, even an empty one, and an empty list then
    // draws nothing.
    val actionsDef: @Composable RowScope.() -> Unit = if (actions != null) {
        {
            actions.forEachIndexed { idx, action ->
                val first = idx == 0
                // For three actions, start padding is 0, 8 and 8dp and end padding is 0, 0 and
                // 4dp. A single action gets start 0 and end 4dp.
                val last = idx == actions.lastIndex
                Icon(
                    painter = painterResource(id = action.iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = if (first) 0.dp else 8.dp,
                            end = if (last) 4.dp else 0.dp
                        )
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable { action.onClick() }
                        .padding(8.dp),
                )
            }
        }
    } else actionsContent
    // Passing colors skips these defaults entirely.
    val colorsDef = colors ?: TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surface,
        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
        titleContentColor = MaterialTheme.colorScheme.onSurface,
        actionIconContentColor = MaterialTheme.colorScheme.onSurface,
    )
    // expandedHeight is a raw number, so its default is TopAppBarExpandedHeight.value and it is
    // converted back here with .dp.
    TopAppBar(
        title = titleContentDef,
        modifier = modifier,
        navigationIcon = navigationContentDef,
        actions = actionsDef,
        expandedHeight = expandedHeight.dp,
        windowInsets = windowInsets,
        colors = colorsDef,
        scrollBehavior = scrollBehavior,
    )
}

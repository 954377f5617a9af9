/*
 * Lays out the home tab's top bar through DefaultTopAppBar's three slots: a clickable app name as
 * title, the avatar as navigation and a notifications bell with a count badge as action. It keeps
 * no state of its own. avatarRes and notificationsCount come from the caller, and each tap goes
 * straight to its callback.
 */
package ru.zalvevel.corpapp.compose.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.components.AvatarShape
import ru.zalvevel.corpapp.compose.components.DefaultTopAppBar

/**
 * The home tab's top bar: the avatar in its shape, the app's name and the notifications bell with
 * its count; each hands its tap to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(
    @DrawableRes avatarRes: Int,
    notificationsCount: Int,
    onAvatarClick: () -> Unit,
    onTitleClick: () -> Unit,
    onNotificationsClick: () -> Unit,
) {
    // Modifier order matters for the avatar: padding, then a 40dp size, then the clip to
    // AvatarShape, so the ripple drawn by clickable stays within the clipped shape rather than a
    // square.
    DefaultTopAppBar(
        titleContent = {
            Text(stringResource(R.string.app_name), Modifier.clickable(onClick = onTitleClick))
        },
        navigationContent = {
            Image(
                painter = painterResource(avatarRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp).size(40.dp).clip(AvatarShape())
                    .clickable(onClick = onAvatarClick)
            )
        },
        actionsContent = {
            BadgedBox(
                badge = { Badge { Text(notificationsCount.toString()) } },
                modifier = Modifier.padding(end = 16.dp).clickable(onClick = onNotificationsClick)
            ) {
                // The badge shows notificationsCount exactly as given, so a count of 0 still shows
                // a badge reading 0. The clickable sits on BadgedBox, so it covers both the bell
                // and the badge.
                Icon(Icons.Default.Notifications, contentDescription = null)
            }
        },
    )
}

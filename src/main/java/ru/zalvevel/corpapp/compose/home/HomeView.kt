/*
 * Builds the home screen as a fixed app bar and divider above a scrollable column holding a
 * greeting and a generated list of text rows. The bar's three click callbacks are references to
 * the private functions at the end of the file, and each of those only writes an info log under
 * the "HomeScreen" tag. Scroll position lives in a remembered ScrollState, so it persists across
 * recompositions for as long as this composable stays in the composition.
 */
package ru.zalvevel.corpapp.compose.home

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.zalvevel.corpapp.R
import timber.log.Timber

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    model: HomeViewModel = hiltViewModel()
) {
    // rememberScrollState returns the same state on every recomposition, whereas a fresh
    // ScrollState created on each pass would jump the list back to the top.
    val scrollState: ScrollState = rememberScrollState()
    Column {
        AppBar(
            avatarRes = R.drawable.placeholder,
            notificationsCount = 25,
            onAvatarClick = ::onAvatarClick,
            onTitleClick = ::onTitleClick,
            onNotificationsClick = ::onNotificationsClick
        )
        Divider()
        // Only this inner column scrolls, so the app bar and divider above it stay in place while
        // the rows move.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(scrollState)
        ) {
            Greeting(name = "Иван")
            // repeat passes indices 0 to 29, so the rows read "54321 - 0" through "54321 - 29",
            // and each row is preceded by a 20 dp spacer.
            repeat(30) {
                Spacer(modifier = Modifier.size(20.dp))
                Text(
                    text = "54321 - $it",
                    modifier = Modifier.padding(
                        horizontal = 16.dp
                    ),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * Each click handler only logs its event name, so a tap causes no navigation or state change.
 */
private fun onAvatarClick() {
    Timber.tag("HomeScreen").i("onAvatarClick")
}

private fun onTitleClick() {
    Timber.tag("HomeScreen").i("onTitleClick")
}

private fun onNotificationsClick() {
    Timber.tag("HomeScreen").i("onNotificationsClick")
}

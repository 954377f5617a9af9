/*
 * Draws the events screen as a white column with two full-width text rows, red above blue. The red
 * row alone takes the status-bar inset, so it reaches up behind the status bar.
 */
package ru.zalvevel.corpapp.compose.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun EventsScreen(modifier: Modifier = Modifier, model: EventsViewModel = hiltViewModel()) {
    Column(modifier = modifier.background(Color.White)) {
        // Background comes before statusBarsPadding, so the red fills the whole inset area and the
        // text starts just below the status bar. Swapping the two would leave the inset area
        // white.
        Text(
            "12345",
            modifier = Modifier.fillMaxWidth().background(Color.Red).statusBarsPadding()
        )
        Text(
            "12345",
            modifier = Modifier.fillMaxWidth().background(Color.Blue)
        )
    }

}

@Preview
@Composable
private fun EventsScreenPreview() {
    MaterialTheme {
        EventsScreen()
    }
}

/*
 * Shows one greeting line: the hello string resource with the given name filled in, in the theme's
 * bodyLarge style and onSurface color.
 */
package ru.zalvevel.corpapp.compose.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zalvevel.corpapp.R

@Composable
fun Greeting(modifier: Modifier = Modifier, name: String) {
    // The name is passed as the format argument of R.string.hello. The two chained paddings add
    // up: 16dp left and right, 24dp on top and none at the bottom.
    Text(
        text = stringResource(R.string.hello, name),
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),

        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Preview
@Composable
private fun GreetingPreview() {
    MaterialTheme {
        Greeting(name = "Иван")
    }
}

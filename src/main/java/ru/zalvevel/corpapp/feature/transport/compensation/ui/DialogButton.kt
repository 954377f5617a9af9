package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DialogButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val style = MaterialTheme.shapes.small
    // Disabled state keeps the primary hue but fainter: the container drops from 10% to 5% alpha,
    // and the text turns from full primary to primary at 25% alpha.
    val buttonColors = ButtonDefaults.buttonColors().copy(
        containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
        contentColor = MaterialTheme.colorScheme.primary,
        disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.05f),
        disabledContentColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.25f),
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = style,
        colors = buttonColors
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

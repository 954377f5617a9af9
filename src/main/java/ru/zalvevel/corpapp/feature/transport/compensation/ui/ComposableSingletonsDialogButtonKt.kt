package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zalvevel.corpapp.compose.util.getSdp

/**
 * Only a private preview lives here. The primary-coloured padded box shows the button against a
 * tinted backdrop.
 */
@Suppress("unused")
internal object ComposableSingletonsDialogButtonKt {
    // Preview of the dialog button
    private val lambda1: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                    ).padding(getSdp(20)),
            contentAlignment = Alignment.Center,
        ) {
            // The second argument is passed as true here, matching how the preview wants the
            // button drawn.
            DialogButton("Cancel", true)
        }
    }
}

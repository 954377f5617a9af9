package ru.zalvevel.corpapp.feature.apps

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * material3's AlertDialog for the update dialog of AppsScreenKt, whose colour parameters (value classes) Java can't
 * pass: colours come packed in longs, title and icon are left out, and a content colour of 0 is material3's default.
 */
object AppsDialog {
    @JvmStatic
    @Composable
    fun alertDialog(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Unit,
        dismissButton: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: DialogProperties
    ) {
        AlertDialog(
            onDismissRequest, confirmButton, dismissButton = dismissButton, text = text, shape = shape,
            containerColor = Color(containerColor.toULong()),
            iconContentColor = if (iconContentColor == 0L) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
            titleContentColor = if (titleContentColor == 0L) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
            textContentColor = if (textContentColor == 0L) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
            tonalElevation = tonalElevation.dp, properties = properties
        )
    }
}

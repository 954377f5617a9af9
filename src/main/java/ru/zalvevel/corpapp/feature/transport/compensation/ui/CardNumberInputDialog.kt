/*
 * Shows a modal dialog for entering a bank card number, driven entirely by the CardNumberInput
 * state passed in, and holds no state of its own. Each edit is filtered to digits and sent up
 * through onCardNumberChange, so the field only changes once the caller supplies a new input with
 * the updated cardNumber. The field holds raw digits, and MaskVisualTransformation adds the
 * grouping spaces only on screen. The error text and whether OK is enabled are read from the state
 * and are not computed here.
 */
package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

import com.bumptech.glide.integration.compose.GlideImage

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.components.DenseOutlinedTextField
import ru.zalvevel.corpapp.compose.util.MaskVisualTransformation
import ru.zalvevel.corpapp.compose.util.sdp
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

/**
 * Every parameter has a default, either an empty CardNumberInput or a no-op callback, so the
 * dialog can be built with no arguments; it then shows an empty field and buttons that do nothing.
 */
@Composable
fun CardNumberInputDialog(
    input: CompensationState.CardNumberInput = CompensationState.CardNumberInput(),
    onCardNumberChange: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // With back press and outside taps both turned off, the Cancel button is the way this dialog
    // closes itself. Turning off the platform width lets the dialog span the screen width less
    // 14.sdp on each side.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier
            .padding(horizontal = 14.sdp, vertical = 0.dp),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium
        ) {
            Column(
                modifier = Modifier.padding(7.sdp, 14.sdp, 7.sdp, 7.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.transport_compensation_card_number_input),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(14.sdp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The bank logo appears only in the light theme. In the dark theme the text
                    // field starts at the left edge of the row.
                    if (!isSystemInDarkTheme()) {
                        val bankLogoUrl = input.bankLogoUrl

                        // An empty logo URL, as in the default state, skips the image and its
                        // load.
                        if (bankLogoUrl.isNotEmpty()) {
                            // The padding sits inside the fixed 25×30 size, so the drawn logo gets
                            // only about 18×18 of that box, and Fit keeps its aspect ratio within
                            // it.
                            GlideImage(
                                model = bankLogoUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(width = 25.sdp, height = 30.sdp)
                                    .padding(top = 12.sdp, end = 7.sdp, start = 0.dp, bottom = 0.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                    // Both isError and supportingText read validateError. A non-empty message
                    // marks the field red and shows the message below it, while an empty one
                    // leaves a blank supporting line.
                    DenseOutlinedTextField(
                        value = input.cardNumber,
                        onValueChange = {
                            // Accept at most 16 characters and keep only the digits
                            if (it.length <= 16) {
                                // The length check runs on the raw value before filtering. Typing
                                // "1234-5678" (9 characters) sends "12345678". Pasting "1234 5678
                                // 9012 3456" (19 characters) is dropped as a whole, and the field
                                // keeps its old value.
                                val text = StringBuilder()
                                for (ch in it) {
                                    if (ch.isDigit()) {
                                        text.append(ch)
                                    }
                                }

                                // Only digits reach the callback, so the state's cardNumber never
                                // holds the spaces that the mask shows.
                                onCardNumberChange.invoke(text.toString())
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        placeholder = { Text("0000 0000 0000 0000") },
                        isError = !input.validateError.isEmpty(),
                        visualTransformation = MaskVisualTransformation("#### #### #### ####"),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number
                        ),
                        singleLine = true,
                        supportingText = { Text(input.validateError) }
                    )
                }
                Spacer(Modifier.height(14.sdp))
                // Both buttons use weight(1f), so they split the row equally around the 7.sdp gap.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel calls the same onDismiss that the dialog would use for a dismiss
                    // request.
                    DialogButton(
                        text = stringResource(R.string.cancel),
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(Modifier.width(7.sdp))
                    // OK depends only on input.okEnabled. This dialog checks neither digit count
                    // nor errors before calling onConfirm.
                    DialogButton(
                        text = stringResource(R.string.ok),
                        onClick = onConfirm,
                        enabled = input.okEnabled,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

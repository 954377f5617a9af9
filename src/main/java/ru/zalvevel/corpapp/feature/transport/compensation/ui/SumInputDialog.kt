/*
 * Shows a modal dialog where the user enters a compensation sum as a string of digits. The dialog
 * keeps no state of its own: it draws everything from the passed CompensationState.SumInput, whose
 * sum fills the field, whose validateError drives both the error styling and the supporting text,
 * and whose okEnabled enables the confirm button. Each edit is cleaned up and handed to
 * onValueChange, so the field only changes once the caller stores that value back into input.
 */
package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.components.DenseOutlinedTextField
import ru.zalvevel.corpapp.compose.util.FormattedIntTransformation
import ru.zalvevel.corpapp.compose.util.sdp
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

@Composable
fun SumInputDialog(
    input: CompensationState.SumInput = CompensationState.SumInput(),
    onValueChange: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The first two flags turn off dismissal by back press and by tapping outside, so the dialog
    // closes only through the callbacks the caller wires to the buttons.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier.padding(horizontal = sdp(14)),
        properties = DialogProperties(false, false, false),
    ) {
        // This AlertDialog overload draws only the given content, so the Surface supplies the
        // rounded background.
        Surface(
            shape = MaterialTheme.shapes.large,
        ) {
            Column(
                modifier = Modifier.padding(start = sdp(7), top = sdp(14), end = sdp(7), bottom = sdp(7)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.transport_take_money),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(sdp(14)))

                // Edits longer than 10 characters are dropped without a callback, so the field
                // keeps its previous value.
                DenseOutlinedTextField(
                    value = input.sum,
                    onValueChange = { text ->
                        // Input consisting only of zeros is cleared, otherwise only digits are kept
                        if (text.length <= 10) {
                            // The loop stops at the first character that is not '0'. For "0012" it
                            // reaches '1' and sends "0012" unchanged. For "000", or for empty
                            // text, the loop finishes and falls through to the clearing call.
                            text.forEach {
                                if (it != '0') {
                                    onValueChange(text.filter { c -> c.isDigit() })
                                    // Returning here ends the lambda, so the clearing call below
                                    // never runs after a value has been sent.
                                    return@DenseOutlinedTextField
                                }
                            }
                            onValueChange("")
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = "0")
                    },
                    supportingText = {
                        Text(
                            text = input.validateError
                        )
                    },
                    isError = input.validateError.isNotEmpty(),
                    visualTransformation = FormattedIntTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    autoFocus = true,
                )
                Spacer(modifier = Modifier.height(sdp(14)))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons have weight 1f, so they split the row equally on either side of
                    // the 7-sdp gap.
                    DialogButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.ui_cancel),
                        onClick = onDismiss,
                    )
                    Spacer(modifier = Modifier.width(sdp(7)))
                    // Confirm stays disabled until the caller marks the input as acceptable
                    // through okEnabled.
                    DialogButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.ui_confirm),
                        onClick = onConfirm,
                        enabled = input.okEnabled
                    )
                }
            }
        }
    }
}

/*
 * Shows a modal dialog for entering a bank name, drawn entirely from a
 * CompensationState.BankNameInput value and a set of callbacks. The dialog keeps no state of its
 * own: each edit goes out through onNameChange, and the caller must pass back an updated input
 * with its bankName, suggestions, validateError, message and okEnabled. Tapping a suggestion
 * reports that Bank through onBankSelected. Cancel calls onDismiss and OK calls onConfirm, and
 * okEnabled sets whether OK is enabled.
 */
package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.components.DenseOutlinedTextField
import ru.zalvevel.corpapp.compose.util.sdp
import ru.zalvevel.corpapp.core.storage.Bank
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

/**
 * Every parameter has a default, so the dialog can be called with no arguments, and each default
 * callback does nothing.
 */
@Composable
fun BankNameInputDialog(
    input: CompensationState.BankNameInput = CompensationState.BankNameInput(),
    onNameChange: (String) -> Unit = {},
    onBankSelected: (Bank) -> Unit = {},
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Back press and outside taps are turned off, so the Cancel button is the visible way to close
    // the dialog, and it calls the same onDismiss. With usePlatformDefaultWidth off, the 14.sdp
    // horizontal padding sets the width instead of the platform dialog width.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier.padding(horizontal = 14.sdp),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        // The height is fixed at 310.sdp, so the card keeps its size as suggestions and messages
        // appear and disappear.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .height(310.sdp),
            shape = MaterialTheme.shapes.medium
        ) {
            Column(
                modifier = Modifier.padding(
                    start = 7.sdp,
                    top = 14.sdp,
                    end = 7.sdp,
                    bottom = 7.sdp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.compensation_create_payInfo_name_label),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(14.sdp))
                // validateError drives both the supporting text and the error state. An empty
                // string means no error, and the supporting slot then shows empty text.
                DenseOutlinedTextField(
                    value = input.bankName,
                    onValueChange = onNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = stringResource(R.string.compensation_bank_name_hint))
                    },
                    supportingText = {
                        Text(text = input.validateError)
                    },
                    isError = input.validateError.isNotEmpty(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    singleLine = true,
                    autoFocus = true
                )

                // The suggestion list is composed only while the caller supplies at least one
                // suggestion.
                if (input.suggestions.isNotEmpty()) {

                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = 7.sdp)
                    ) {
                        // itemsIndexed is used instead of items because the index is needed to
                        // choose which rows get a divider.
                        itemsIndexed(input.suggestions) { index, bank ->
                            Text(
                                text = bank.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onBankSelected(bank) }
                                    .padding(vertical = 10.sdp),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge.copy(
                                    fontWeight = FontWeight.Medium
                                ),
                            )
                            // Dividers go only between rows. With three suggestions, rows 0 and 1
                            // get a divider and row 2, the lastIndex, does not.
                            if (index != input.suggestions.lastIndex) {
                                HorizontalDivider(
                                    color = MaterialTheme.colorScheme.outlineVariant
                                )
                            }
                        }
                    }
                }

                // The informational message is centered and appears only when it is non-empty.
                if (input.message.isNotEmpty()) {
                    Text(
                        text = input.message,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            fontWeight = FontWeight.Medium
                        ),
                        textAlign = TextAlign.Center
                    )
                }

                // This weighted spacer takes the height left inside the fixed-height card, which
                // keeps the button row at the bottom.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons carry weight 1f, so they split the row width equally after the
                    // 7.sdp gap.
                    DialogButton(
                        text = stringResource(R.string.cancel),
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f)
                    )

                    Spacer(Modifier.size(7.sdp))

                    // okEnabled comes from the state, so whether OK can be pressed is decided by
                    // the caller rather than by this dialog.
                    DialogButton(
                        text = stringResource(R.string.ok),
                        enabled = input.okEnabled,
                        onClick = onConfirm,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

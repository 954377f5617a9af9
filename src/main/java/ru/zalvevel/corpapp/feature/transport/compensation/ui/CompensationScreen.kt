/*
 * Renders the form for a transport compensation claim from one CompensationState snapshot: a fixed
 * title above a scrolling list of clickable rows for card number, bank and amount, then a receipt
 * picker and a submit button. The screen keeps no state of its own. Every click and dialog event
 * goes out through the callback parameters, and the caller must supply a new state for the screen
 * to redraw. Each row's value comes from a state string, with a "not set" text when the value is
 * missing. At most one input dialog is drawn on top, chosen by which of the state's dialog fields
 * is non-null.
 */
package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.util.sdp
import ru.zalvevel.corpapp.compose.util.ssp
import ru.zalvevel.corpapp.core.common.util.applyMask
import ru.zalvevel.corpapp.core.storage.Bank
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState
import ru.zalvevel.slp.util.formatInteger

/**
 * All callbacks default to no-ops, so the screen can be shown with only a state. The modifier
 * applies only to the outer Column, not to the dialogs drawn after it.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
fun CompensationScreen(
    state: CompensationState,
    onCardNumberFieldClick: () -> Unit = {},
    onPutCardNumberClick: () -> Unit = {},
    onBankClick: () -> Unit = {},
    onSumClick: () -> Unit = {},
    onReceiptClick: () -> Unit = {},
    onUploadClick: () -> Unit = {},
    onCardNumberInput: (String) -> Unit = {},
    onCardNumberDismiss: () -> Unit = {},
    onCardNumberConfirm: () -> Unit = {},
    onBankNameInput: (String) -> Unit = {},
    onBankSelected: (Bank) -> Unit = {},
    onBankNameConfirm: () -> Unit = {},
    onBankNameDismiss: () -> Unit = {},
    onSumInput: (String) -> Unit = {},
    onSumConfirm: () -> Unit = {},
    onSumDismiss: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Clipping the top corners before setting the background rounds only the top of the surface.
    // The horizontal padding comes after the background, so the colour also runs under the
    // padding.
    Column(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 14.sdp,
                    topEnd = 14.sdp
                )
            )
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 14.sdp)
    ) {
        Spacer(modifier = Modifier.size(size = 14.sdp))

        Text(
            text = stringResource(id = R.string.compensation_screen_title),
            style = MaterialTheme.typography.headlineSmall.copy(fontSize = 22.ssp),
            color = MaterialTheme.colorScheme.onSurface
        )

        Spacer(modifier = Modifier.size(size = 20.sdp))

        // Only this inner Column scrolls, so the title and the spacing above it stay in place
        // while the fields move.
        Column(
            modifier = Modifier.verticalScroll(
                state = rememberScrollState()
            )
        ) {
            // An empty card number shows the not-set text. Otherwise the value is passed through
            // applyMask with four groups of four placeholders for display, and state.cardNumber
            // itself is not changed here.
            InputField(
                title = stringResource(id = R.string.compensation_screen_card),
                value = state.cardNumber.takeIf { it.isNotEmpty() }
                    ?.applyMask("#### #### #### ####")
                    ?: stringResource(id = R.string.compensation_screen_not_set),
                onClick = onCardNumberFieldClick
            )

            Spacer(modifier = Modifier.size(size = 14.sdp))

            PutCardNumberButton(onClick = onPutCardNumberClick)

            Spacer(modifier = Modifier.size(size = 20.sdp))

            // The logo URL is passed even when it is empty, because InputField skips the image in
            // that case.
            InputField(
                title = stringResource(id = R.string.compensation_screen_bank_card),
                value = state.bankName.takeIf { it.isNotEmpty() }
                    ?: stringResource(id = R.string.compensation_screen_not_set),
                icon = state.bankLogoUrl,
                onClick = onBankClick
            )

            Spacer(modifier = Modifier.size(size = 20.sdp))

            // The amount is shown only if the whole string parses as an Int. "1500" goes through
            // formatInteger, while "", "12.5" or a value above Int.MAX_VALUE such as "3000000000"
            // all fall back to the not-set text.
            InputField(
                title = stringResource(id = R.string.compensation_screen_amount),
                value = state.sum.toIntOrNull()?.formatInteger()
                    ?: stringResource(id = R.string.compensation_screen_not_set),
                onClick = onSumClick
            )

            Spacer(modifier = Modifier.size(size = 20.sdp))

            Receipt(
                uri = state.receiptUri,
                onClick = onReceiptClick
            )

            Spacer(modifier = Modifier.size(size = 20.sdp))

            // Upload is enabled only when card, bank and receipt are non-empty and the amount
            // parses to a positive Int. "0" is still displayed as an amount but keeps the button
            // disabled, and an unparsable amount counts as 0.
            UploadButton(
                enabled = state.cardNumber.isNotEmpty() &&
                    state.bankName.isNotEmpty() &&
                    (state.sum.toIntOrNull() ?: 0) > 0 &&
                    state.receiptUri.isNotEmpty(),
                onClick = onUploadClick
            )

            Spacer(modifier = Modifier.size(size = 40.sdp))
        }
    }

    when {
        // The branches are checked in order, so if several dialog fields are non-null only the
        // first one is shown: card number, then bank, then sum. No dialog is drawn when all three
        // are null. The dialogs are emitted after the Column, in the same composable.
        state.cardNumberInput != null -> {
            cardNumberInputDialog(
                state = state.cardNumberInput,
                onNumberInput = onCardNumberInput,
                onDismiss = onCardNumberDismiss,
                onConfirm = onCardNumberConfirm
            )
        }
        state.bankNameInput != null -> {
            // The bank dialog is the only one that reports both typed text and a picked Bank
            // object.
            bankNameInputDialog(
                state = state.bankNameInput,
                onBankNameInput = onBankNameInput,
                onBankSelected = onBankSelected,
                onConfirm = onBankNameConfirm,
                onDismiss = onBankNameDismiss
            )
        }
        state.sumInput != null -> {
            sumInputDialog(
                state = state.sumInput,
                onSumInput = onSumInput,
                onDismiss = onSumDismiss,
                onConfirm = onSumConfirm
            )
        }
    }
}

/**
 * A full-width row holding a title and a value, with a trailing arrow. The whole row, not just the
 * arrow, triggers onClick and is announced with the button role.
 */
@Composable
private fun InputField(
    title: String = "",
    value: String = "",
    icon: String = "",
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                role = Role.Button,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bank logo is shown only in the light theme
        if (!isSystemInDarkTheme() && icon.isNotEmpty()) {
            // Only a non-empty URL reaches Glide. The null content description marks the logo as
            // decorative for screen readers.
            GlideImage(
                model = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        width = 32.sdp,
                        height = 18.sdp
                    )
                    .padding(end = 14.sdp),
                contentScale = ContentScale.Crop
            )
        }

        // weight(1f) gives this column the width left over after the logo and the arrow, which
        // keeps the arrow at the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            Text(
                text = value,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 15.ssp
            )
        }

        // The arrow has no content description, because the row's button role already carries the
        // action.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
            contentDescription = null,
            modifier = Modifier
                .size(size = 16.sdp),
            tint = MaterialTheme.colorScheme.outline
        )
    }
}

@Composable
private fun PutCardNumberButton(
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // This button only calls onClick. The card row above changes only when the caller updates
    // state.cardNumber.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        content = {
            Text(
                text = stringResource(id = R.string.compensation_screen_put_card),
                style = MaterialTheme.typography.bodyMedium,
                fontSize = 15.ssp,
                color = MaterialTheme.colorScheme.onPrimary
            )
        }
    )
}

@Composable
private fun Receipt(
    uri: String = "",
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.compensation_screen_attach_receipt),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        Spacer(modifier = Modifier.size(size = 7.sdp))

        // Clip comes before background and clickable, so both the tint and the click ripple follow
        // the rounded corners.
        Box(
            modifier = Modifier
                .size(size = 100.sdp)
                .clip(RoundedCornerShape(size = 5.sdp))
                .background(MaterialTheme.colorScheme.outline.copy(alpha = 0.35f))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // An empty uri shows the add icon as a prompt. Any non-empty string is handed to Glide
            // as the model and fills the square box, cropped.
            if (uri.isNotEmpty()) {
                GlideImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "",
                    modifier = Modifier
                        .size(size = 40.sdp),
                    tint = MaterialTheme.colorScheme
                        .onSurfaceVariant
                        .copy(alpha = 0.75f)
                )
            }
        }
    }
}

@Composable
private fun UploadButton(
    enabled: Boolean = false,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // When enabled is false, the Button ignores clicks and uses its disabled container colour. The
    // text keeps the onPrimary colour because that colour is set explicitly.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        enabled = enabled,
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        contentPadding = PaddingValues(all = 12.sdp),
        content = {
            Text(
                text = stringResource(id = R.string.compensation_screen_upload_dream),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.Medium,
                fontSize = 15.ssp
            )
        }
    )
}

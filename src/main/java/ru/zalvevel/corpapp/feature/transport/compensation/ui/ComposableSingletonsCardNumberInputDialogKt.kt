package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

/**
 * The private preview opens the dialog with an empty card number.
 */
@Suppress("unused")
internal object ComposableSingletonsCardNumberInputDialogKt {
    /**
     * The title is read with stringResource during composition, so it follows the current resource
     * configuration.
     */
    var lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.compensation_card_number),
        )
    }

    // Preview with sample data
    private val lambda2: @Composable () -> Unit = {
        CardNumberInputDialog(CompensationState.CardNumberInput(""))
    }
}

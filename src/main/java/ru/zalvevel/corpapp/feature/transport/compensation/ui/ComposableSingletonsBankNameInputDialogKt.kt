package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.storage.Bank
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

/**
 * Holds the title and a private preview showing four banks, name-0 to name-3, for input
 * "12341234".
 */
@Suppress("unused")
internal object ComposableSingletonsBankNameInputDialogKt {
    var lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.compensation_bank_name),
        )
    }

    // Preview with sample data
    private val lambda2: @Composable () -> Unit = {
        val banks = List(4) { i -> Bank("name-$i", "") }
        BankNameInputDialog(CompensationState.BankNameInput("12341234", banks))
    }
}

package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

@Suppress("unused")
internal object ComposableSingletonsSumInputDialogKt {
    /**
     * A fixed literal, not a string resource, so this text is not localized.
     */
    var lambda1: @Composable () -> Unit = {
        Text(
            text = "1 000",
        )
    }

    // Preview with sample data
    private val lambda2: @Composable () -> Unit = {
        SumInputDialog(CompensationState.SumInput(""))
    }
}

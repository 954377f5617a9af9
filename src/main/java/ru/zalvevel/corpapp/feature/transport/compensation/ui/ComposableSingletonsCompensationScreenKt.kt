package ru.zalvevel.corpapp.feature.transport.compensation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import java.util.Locale
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.util.getSsp
import ru.zalvevel.corpapp.feature.transport.compensation.CompensationState

@Suppress("unused")
internal object ComposableSingletonsCompensationScreenKt {
    /**
     * copy keeps every other labelLarge setting and only forces bold weight.
     */
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.compensation_no_card),
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
        )
    }

    /**
     * Locale.ROOT keeps the uppercasing independent of the device locale, so language-specific
     * case rules cannot change the label.
     */
    var lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.compensation_card_action)
                .uppercase(Locale.ROOT),
            fontSize = getSsp(14),
        )
    }

    // Preview with sample data
    private val lambda3: @Composable () -> Unit = {
        compensationScreen(
            state =
                CompensationState(
                    cardNumber = "1234123412341234",
                    bankName = "Bank Name Name Bank",
                    bankLogoUrl = "https://static3.banki.ru/ugc/9d/12/0b/81/322.png",
                    sum = "1200",
                ),
        )
    }
}

/*
 * Renders a scrollable balance history in Jetpack Compose from a list of BalanceItem rows, each
 * shown as an empty-state message, a month header with an optional total, or a clickable dated
 * receipt line. BalanceHistory picks the row kind from each item's flags and passes its click
 * callback down to receipt rows only, which hand it the item's date. Amounts in headers and
 * receipts go through one shared formatter, and text and background colors are read from theme
 * attributes of the current context.
 */
package ru.zalvevel.corpapp.feature.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.common.util.getMonthName
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Formats with a dot for decimals and a space for grouping whatever the device locale, always with
 * two decimals and at least one integer digit: 1234567.5 becomes "1 234 567.50" and 0.5 becomes
 * "0.50".
 */
private val amountFormat = DecimalFormat("###,##0.00").apply {
    decimalFormatSymbols = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }
}

@Composable
private fun BalanceHistory(list: List<BalanceItem>, onClick: (LocalDate) -> Unit = {}) {
    // The spacer items before and after the data rows add small top and bottom gaps inside the
    // scrolling content.
    LazyColumn {
        item {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.thickness_small)))
        }
        // isEmpty is checked before isHeader, so an item with both flags renders as the empty
        // message; every other item is treated as a receipt, which needs a non-null date and
        // spent.
        items(list) { item ->
            if (item.isEmpty) {
                EmptyItem()
            } else if (item.isHeader) {
                HeaderItem(item)
            } else {
                ReceiptItem(item, onClick)
            }
        }

        item {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.thickness_small)))
        }
    }
}

@Composable
private fun EmptyItem() {
    val context = LocalContext.current

    Text(
        text = stringResource(id = R.string.balance_history_empty),
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.size_padding),
            vertical = dimensionResource(id = R.dimen.size_padding_half)
        ),
        color = Color(resolveThemeColor(context, android.R.attr.textColorPrimary)),
        fontSize = dimensionResource(id = R.dimen.size_text_small).value.sp,
        fontFamily = FontFamily(Font(R.font.montserrat_light))
    )
}

@Composable
private fun HeaderItem(
    item: BalanceItem
) {
    val context = LocalContext.current
    // A header needs a date; one with a null date throws a NullPointerException while composing.
    val date = item.date!!
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.size_padding),
                vertical = dimensionResource(id = R.dimen.size_padding_half)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${getMonthName(date, context)} ${date.year}",
            color = Color(resolveThemeColor(context, android.R.attr.textColorPrimary)),
            fontSize = dimensionResource(id = R.dimen.size_text_normal).value.sp,
            fontFamily = FontFamily(Font(R.font.montserrat_bold))
        )

        // The total appears only when spent is non-null; without it the row holds just the title,
        // which SpaceBetween leaves at the start.
        item.spent?.let {
            Text(
                text = amountFormat.format(it),
                color = Color(resolveThemeColor(context, android.R.attr.textColorPrimary)),
                fontSize = dimensionResource(id = R.dimen.size_text_normal).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_bold))
            )
        }
    }
}

@Composable
private fun ReceiptItem(
    item: BalanceItem,
    onClick: (LocalDate) -> Unit = {}
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier.clickable {
            onClick(item.date!!)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_padding_micro)))

        // The date text's weight gives it the width left after the amount and the side spacers,
        // pushing the amount to the right edge.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This spacer and the one at the end of the row act as horizontal padding of
            // size_padding on both sides.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.size_padding)))
            Text(
                modifier = Modifier.weight(1f),
                text = formatDate(item.date!!, context),
                color = Color(resolveThemeColor(context, android.R.attr.textColorPrimary)),
                fontSize = dimensionResource(id = R.dimen.size_text_small).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_light)),
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
            Text(
                text = amountFormat.format(item.spent!!),
                color = Color(resolveThemeColor(context, android.R.attr.textColorPrimary)),
                fontSize = dimensionResource(id = R.dimen.size_text_medium).value.sp,
                fontFamily = FontFamily(Font(R.font.montserrat_regular))
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.size_padding)))
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.size_padding)))
        // The divider is drawn only for items flagged isDivided, indented to line up with the
        // text's left edge.
        if (item.isDivided)
            Divider(startIndent = dimensionResource(id = R.dimen.size_padding))
    }
}

/**
 * Preview data comes from DataProviderWrapper, and the click callback is left as the default
 * no-op.
 */
@Preview
@Composable
private fun BalanceHistoryPreview(
    @PreviewParameter(DataProviderWrapper::class) items: List<BalanceItem>
) {
    // The box paints the app theme's colorScreenBackground so the theme-colored text can be seen
    // in the preview.
    Box(Modifier.background(Color(resolveThemeColor(LocalContext.current, R.attr.colorScreenBackground))),
        contentAlignment = Alignment.Center)
    {
        BalanceHistory(items)
    }
}

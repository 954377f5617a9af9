/*
 * Adds a vertical gap inside a lazy list item. Its height comes from the large padding spacer
 * dimension resource.
 */
package ru.zalvevel.corpapp.feature.balance

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ru.zalvevel.corpapp.R

@Composable
fun LazyItemScope.BalanceViewSpacer1() {
  // This is identical to BalanceViewSpacer2, so changing that dimension resizes both spacers.
  Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large_padding_view_spacer_size)))
}

/*
 * Holds the reusable pieces of the support screen as composable lambdas, each built once and kept
 * in a single object. The list-item lambdas take a LazyItemScope receiver, so a lazy list can pass
 * them straight to item calls. The button lambda takes a RowScope receiver and fills a button's
 * content row. Colors come from the Android theme of the current Context, and sizes come from
 * dimension resources.
 */
package ru.zalvevel.corpapp.feature.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Each val holds one lambda instance, so callers get the same object on every recomposition.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object ComposableSingletons {
    @Suppress("MaxLineLength")
    val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.radius_xs)
            )
        )
    }


    /**
     * textColorPrimary comes back as an ARGB int and is wrapped in a Compose Color. The font size
     * reuses the dimen's dp number as sp: a 14dp resource becomes 14.sp, so the text follows the
     * system font scale.
     */
    @Suppress("MaxLineLength")
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        val resolvedTextColor = LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)

        androidx.compose.material.Text(
            text = stringResource(R.string.support_title_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.margin_md)),
            color = androidx.compose.ui.graphics.Color(resolvedTextColor),
            fontSize = dimensionResource(R.dimen.text_size_s).value.sp,
            fontFamily = androidx.compose.ui.text.font.FontFamily(
                androidx.compose.ui.text.font.Font(
                    resId = R.font.ruberoid_heavy_normal,
                )
            )
        )
    }


    @Suppress("MaxLineLength")
    val titleSpacerItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(
                dimensionResource(R.dimen.margin_md)
            )
        )
    }


    /**
     * The gap uses margin_lg_x, the same height as secondLargeSpacerItem.
     */
    @Suppress("MaxLineLength")
    val largeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.margin_lg_x))
        )
    }


    /**
     * Kept as its own instance with the same height as largeSpacerItem, so it can fill a second
     * slot in the list.
     */
    @Suppress("MaxLineLength")
    val secondLargeSpacerItem: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.margin_lg_x))
        )
    }


    /**
     * The button label takes the MaterialTheme primary color rather than a theme attribute. Its
     * size uses the same dp-to-sp conversion as the title.
     */
    @Suppress("MaxLineLength")
    val textButtonContent: @Composable RowScope.() -> Unit = {
        androidx.compose.material.Text(
            text = stringResource(R.string.support_button_title),
            color = MaterialTheme.colors.primary,
            fontSize = dimensionResource(R.dimen.text_size_xxs).value.sp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.ruberoid_medium_normal,
                )
            )
        )
    }


    /**
     * The Box paints the app's colorSurface attribute behind FeedbackDescription. This color is
     * read from the Context theme, not from MaterialTheme.
     */
    @Suppress("MaxLineLength")
    private val feedbackDescriptionContent: @Composable () -> Unit = {
        val resolvedColorSurface =
            LocalContext.current.resolveThemeColor(R.attr.colorSurface)

        Box(
            modifier = Modifier
                .background(color = androidx.compose.ui.graphics.Color(resolvedColorSurface))
        ) {
            FeedbackDescription()
        }
    }

}

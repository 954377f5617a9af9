/*
 * Holds ready-made composable lambdas as singleton values: a spacer for lazy lists, text slots for
 * dialog buttons and a dialog title, and preview wrappers. Each text lambda looks up its string,
 * size and font from resources when composed, and takes its color from the Material theme or from
 * a theme attribute resolved against the current Context. The button lambdas use a RowScope
 * receiver, so they fit row-scoped content slots. The previews render AppsList with generated
 * entries, AppDialog and AppProgressDialog.
 */
package ru.zalvevel.corpapp.feature.apps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.common.AppResp
import ru.zalvevel.slp.util.resolveThemeColor

@Suppress("UnusedDeclaration")
object ComposableSingletons {
    /**
     * The LazyItemScope receiver lets this spacer be passed as lazy list item content; its width
     * comes from the padding_smallest dimension.
     */
    val listSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_smallest)))
    }

    // Apps list filled with sample entries
    val appsListPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(Color(LocalContext.current.resolveThemeColor(2130968880)))
        ) {
            // Builds four entries with index 0 to 3, which is used as the first field and inside
            // the id, name and description; for example, index 2 gives "app-id-2".
            val apps = List(4) { index ->
                AppResp(
                    index,
                    "app-id-$index",
                    "App Name Name $index",
                    "App Description Description Description Description $index",
                    "https://apps.corp.example/static/rocketchat/rocketchat.pngk"
                )
            }
            AppsList(apps)
        }
    }

    /**
     * The size takes the dimension's dp number and reuses it as sp, so a 14dp dimension gives
     * 14.sp text.
     */
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.apps_dialog_confirm),
            color = MaterialTheme.colors.primary,
            fontSize = dimensionResource(2131165220).value.sp,
            fontFamily = FontFamily(Font(2131296261))
        )
    }

    /**
     * The color is the theme's textColor attribute, resolved against the current Context at
     * composition time.
     */
    val dismissButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.apps_dialog_dismiss),
            color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColor)),
            fontSize = dimensionResource(2131165220).value.sp,
            fontFamily = FontFamily(Font(2131296261))
        )
    }

    /**
     * Same font and size as the button texts, but centered and colored with textColorPrimary.
     */
    val dialogTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.apps_dialog_title),
            color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
            fontSize = dimensionResource(2131165220).value.sp,
            fontFamily = FontFamily(Font(2131296261)),
            textAlign = TextAlign.Center
        )
    }

    val appDialogPreview: @Composable () -> Unit = {
        AppDialog()
    }

    /**
     * Shows the same string as dismissButtonText, but in the primary color instead of the theme
     * text color.
     */
    val cancelButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.apps_dialog_dismiss),
            color = MaterialTheme.colors.primary,
            fontSize = dimensionResource(2131165220).value.sp,
            fontFamily = FontFamily(Font(2131296261))
        )
    }

    val appProgressDialogPreview: @Composable () -> Unit = {
        AppProgressDialog()
    }
}

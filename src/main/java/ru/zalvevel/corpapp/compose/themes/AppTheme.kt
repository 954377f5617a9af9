/*
 * Wraps content in one of four theme composables. An explicit theme argument wins, then the theme
 * saved in app settings, then Theme.default(). The choice is remembered without keys, so it is
 * computed once while this call stays in composition.
 */
package ru.zalvevel.corpapp.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import ru.zalvevel.corpapp.App
import ru.zalvevel.corpapp.compose.themes.classic.ClassicTheme
import ru.zalvevel.corpapp.compose.themes.modern.ModernTheme
import ru.zalvevel.corpapp.compose.themes.patriotic.PatrioticTheme
import ru.zalvevel.corpapp.compose.themes.simalife.SimaLifeTheme
import ru.zalvevel.corpapp.core.model.theme.Theme

@Composable
fun AppTheme(
    theme: Theme? = null,
    content: @Composable () -> Unit,
) {
    // Casting this context to App gives access to settings. A different context type throws, and
    // that error is caught below.
    val context = LocalContext.current.applicationContext
    val isSystemInDarkTheme by remember {
        // Any failure while reading the saved theme falls back to the default one
        val savedTheme = try {
            (context as App).settings().theme()
        } catch (e: Throwable) {
            null
        }
        // If theme is null and the saved theme is MODERN, MODERN is used. If reading the setting
        // throws and theme is null, Theme.default() is used.
        mutableStateOf(theme ?: savedTheme ?: Theme.default())
    }

    when(isSystemInDarkTheme) {
        Theme.CLASSIC -> {
            ClassicTheme(
                content = content
            )
        }
        Theme.PATRIOTIC -> {
            PatrioticTheme(
                content = content
            )
        }

        Theme.MODERN -> {
            ModernTheme(
                content = content
            )
        }

        Theme.SIMA_LIFE -> {
            SimaLifeTheme(
                content = content
            )
        }
    }
}

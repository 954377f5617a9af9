/*
 * Pairs one theme with whether it is the currently saved one.
 */
package ru.zalvevel.corpapp.feature.themes

import ru.zalvevel.corpapp.core.model.theme.Theme

data class ThemeItem(
    val theme: Theme,
    val isChecked: Boolean
)

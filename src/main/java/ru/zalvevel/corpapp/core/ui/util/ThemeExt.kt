/*
 * Maps each Theme value to its drawable, title string and style resources. The when expressions
 * have no else branch, so a new Theme value fails compilation until all three map it.
 */
package ru.zalvevel.corpapp.core.ui.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.zalvevel.corpapp.core.model.theme.Theme
import ru.zalvevel.corpapp.core.ui.R

@DrawableRes
fun Theme.themeDrawableRes() = when (this) {
  Theme.CLASSIC -> R.drawable.g
  Theme.PATRIOTIC -> R.drawable.i
  Theme.MODERN -> R.drawable.h
  Theme.SIMA_LIFE -> R.drawable.j
}

@StringRes
fun Theme.themeTitleRes() = when (this) {
  Theme.CLASSIC -> R.string.l
  Theme.PATRIOTIC -> R.string.n
  Theme.MODERN -> R.string.m
  Theme.SIMA_LIFE -> R.string.o
}

@StyleRes
fun Theme.themeStyleRes() = when (this) {
  Theme.CLASSIC -> R.style.b
  Theme.PATRIOTIC -> R.style.d
  Theme.MODERN -> R.style.c
  Theme.SIMA_LIFE -> R.style.e
}

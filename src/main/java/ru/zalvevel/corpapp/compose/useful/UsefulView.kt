/*
 * Declares the composable entry point for this screen, with its view model supplied through Hilt
 * by default.
 */
package ru.zalvevel.corpapp.compose.useful

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun UsefulScreen(
    modifier: Modifier = Modifier,
    model: UsefulViewModel = hiltViewModel()
) {

}

/*
 * Defines a Hilt-injectable view model with no constructor dependencies that extends
 * BaseViewModel.
 */
package ru.zalvevel.corpapp.compose.useful

import dagger.hilt.android.lifecycle.HiltViewModel
import ru.zalvevel.corpapp.compose.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class UsefulViewModel @Inject constructor(
) :  BaseViewModel()

/*
 * Hilt-injectable view model with no dependencies or members beyond BaseViewModel.
 */
package ru.zalvevel.corpapp.compose.home

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.zalvevel.corpapp.compose.BaseViewModel

@HiltViewModel
class HomeViewModel @Inject constructor(

): BaseViewModel() {
}

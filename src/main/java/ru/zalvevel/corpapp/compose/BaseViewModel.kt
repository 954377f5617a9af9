/*
 * Base ViewModel that Hilt can inject, with no added behaviour.
 */
package ru.zalvevel.corpapp.compose

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class BaseViewModel @Inject constructor(): ViewModel() {

}

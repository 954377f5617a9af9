/*
 * Holds one process-wide visibility flag for the bottom navigation as a StateFlow, hidden by
 * default. Collectors see only changes, because setting an equal value emits nothing.
 */
package ru.zalvevel.corpapp.core.ui.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object BottomNavVisibility {
  private val mutableVisibility = MutableStateFlow(false)
  val visibility: StateFlow<Boolean> = mutableVisibility.asStateFlow()

  fun setVisible(visible: Boolean) {
    mutableVisibility.update { visible }
  }
}

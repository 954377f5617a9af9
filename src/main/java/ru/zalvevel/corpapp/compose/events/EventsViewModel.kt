/*
 * Declares the Hilt-injected view model for the events screen, adding no members of its own.
 */
package ru.zalvevel.corpapp.compose.events

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.zalvevel.corpapp.compose.BaseViewModel

@HiltViewModel
class EventsViewModel @Inject constructor() : BaseViewModel() {
}

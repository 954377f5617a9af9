package interaction

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

/** The press a text field's pointer input is showing, null while none is. */
typealias PressTracker = MutableState<PressInteraction.Press?>

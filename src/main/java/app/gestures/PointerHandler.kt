package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stands for the foundation library's text-field press handler (internal there) that R8 merged
 * into app.ui.ComposeBlock (kind 1 hands it to pointerInput); the program never constructs it.
 * Each press is emitted on the interaction source and kept in pressState until it is released
 * (Release) or cancelled (Cancel); a tap calls the current onTap with its position.
 */
@Suppress("UNCHECKED_CAST")
class PointerHandler(
    private val scope: CoroutineScope,
    pressState: MutableState<*>,
    private val source: MutableInteractionSource,
    private val onTap: State<*>,
) : suspend (PointerInputScope) -> Unit {
    private val pressState = pressState as MutableState<PressInteraction.Press?>

    override suspend fun invoke(pointerScope: PointerInputScope) = pointerScope.detectTapGestures(
        onPress = { offset ->
            scope.launch {
                // A press left over from a gesture that did not end properly is cancelled first.
                pressState.value?.let { source.emit(PressInteraction.Cancel(it)) }
                val press = PressInteraction.Press(offset)
                source.emit(press)
                pressState.value = press
            }
            val released = tryAwaitRelease()
            scope.launch {
                pressState.value?.let {
                    source.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                    pressState.value = null
                }
            }
        },
        onTap = { (onTap.value as (Offset) -> Unit)(it) },
    )
}

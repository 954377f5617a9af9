package gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import interaction.PressTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A text field's tap and press handling: each press is shown through interactionSource (a press
 * still shown is cancelled first), ends as a release or, when the pointer leaves, as a cancel,
 * and a tap goes to onTap.
 */
class PressGestureBlock(
    val pointerScope: PointerInputScope,
    val onTap: Function1<*, *>,
    val interactionSource: MutableInteractionSource,
    val pressed: PressTracker,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.detectTapGestures(
            onPress = { offset ->
                scope.launch {
                    pressed.value?.let { interactionSource.emit(PressInteraction.Cancel(it)) }
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    pressed.value = press
                }
                val released = tryAwaitRelease()
                scope.launch {
                    pressed.value?.let {
                        interactionSource.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                    }
                    pressed.value = null
                }
            },
            onTap = { (onTap as (Offset) -> Any?).invoke(it) },
        )
    }
}

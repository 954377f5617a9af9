package app.text3

import androidx.compose.ui.geometry.Offset

/**
 * Stands for Compose's text field tap state that R8 merged into the hubs (app.disease.SuspendDispatcher
 * kind 24 hands each tap's position to onTap); the program never constructs it.
 */
interface InputState {
    fun onTap(offset: Offset)
}

package com.google.android.gms.internal.measurement

import androidx.compose.ui.geometry.Offset
import app.taxi.db.InputFieldState
import text.SelectionMode

/**
 * Stands for Compose's internal selection manager of a text field (CallbackDispatcher kind 22
 * reads its state d and updates the selection through e); the program never constructs that kind.
 * Only the members read.
 */
abstract class k4_2 {
    @JvmField
    var d: Any? = null

    /** Moves the selection of [value] to [position]; [isStartOfSelection] marks a new drag. */
    abstract fun e(value: InputFieldState.Value, position: Offset, isStartOfSelection: Boolean, mode: SelectionMode): Any?
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CursorHandleInfo")

package app.disease

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets Compose's semantics value of a text field's cursor handle (internal in Compose foundation,
 * its constructor unreachable from Java), as app/disease/ActionDispatcher kind 28 does: the cursor
 * handle at the given offset (two floats packed in a long), anchored in its middle and visible.
 */
fun set(receiver: SemanticsPropertyReceiver, position: Long) {
    receiver[SelectionHandleInfoKey] =
        SelectionHandleInfo(Handle.Cursor, Offset(position), SelectionHandleAnchor.Middle, true)
}

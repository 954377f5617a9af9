package u2

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** Compose's clipboard manager under the name R8 gave it in the merged text code: a puts the text on the clipboard. */
class h_2(private val clipboard: ClipboardManager) {
    fun a(text: AnnotatedString) = clipboard.setText(text)
}

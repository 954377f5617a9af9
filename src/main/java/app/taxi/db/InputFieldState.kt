package app.taxi.db

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString

/**
 * Stands for Compose's internal state of a text field (CallbackDispatcher kind 22 reads it while a
 * pointer drags a selection); the program never constructs that kind. Only the members read.
 */
abstract class InputFieldState {
    /** The laid-out text, null before the first layout. */
    abstract val layoutResult: Layout?

    abstract fun hasFocus(): Boolean

    /** The field's current text and selection. */
    abstract fun currentValue(): Value

    class Value(@JvmField val annotatedText: AnnotatedString)

    /** The text's layout; its coordinates are null until it is placed. */
    interface Layout {
        fun coordinates(): LayoutCoordinates?
    }
}

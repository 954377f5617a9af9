package app.text3

import app.taxi.db.HandleState
import java.util.function.Supplier

/**
 * Stands for Compose's text field selection manager that R8 merged into the hubs (zenvonia/LoadingCoroutine's last kind
 * copies its selection); the program never constructs it. n() is the field's value, c its value-change callback, q
 * sets the selection handle state and g is the clipboard.
 */
class s0_2(private val value: Value, @JvmField val c: Callback, @JvmField val g: Any?) {
    /** The field's value: its text (a) and selection (b, packed as app.query.e0_2.b packs it); get() is the selected text. */
    class Value(@JvmField val a: e3.g_2, @JvmField val b: Long) : Supplier<e3.g_2> {
        override fun get(): e3.g_2 {
            val start = (b shr 32).toInt()
            val end = b.toInt()
            return e3.g_2(a.b.substring(minOf(start, end), maxOf(start, end)))
        }
    }

    fun interface Callback {
        fun h(value: Value)
    }

    var handleState = HandleState.None
        private set

    fun n(): Value = value

    fun q(state: HandleState) {
        handleState = state
    }

    companion object {
        /** A value with the given text and selection. */
        @JvmStatic
        fun e(text: e3.g_2, selection: Long) = Value(text, selection)
    }
}

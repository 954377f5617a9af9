package app.render

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color under its renamed name, for the Java callers that hold colours as packed longs:
 * f Transparent, g Unspecified, b a copy with another alpha, c equality, i the text form.
 */
@Suppress("ClassName")
object w_2 {
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmField
    val g: Long = Color.Unspecified.value.toLong()

    /** The class's stability flag, read by the data classes' hashCode. */
    @JvmField
    val h: Int = 0

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun i(color: Long): String = Color(color.toULong()).toString()
}

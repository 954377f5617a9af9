package app.render

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color under the name the decompiled composables use; they hand colours around as the
 * packed value (value here).
 */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField
        val black: Long = Color.Black.value.toLong()

        /** Stability of the colour class as the Compose compiler records it (stable). */
        @JvmField
        val STABILITY: Int = 0

        /** The colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun valuesEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun describe(color: Long): String = Color(color.toULong()).toString()
    }
}

package z1

import androidx.compose.ui.geometry.Rect

/**
 * Compose geometry's Rect under its renamed name: a, b, c and d are left, top, right and bottom;
 * e (on the class) is the empty rectangle at the origin and e(other) the intersection with other.
 * Both hand on to androidx.compose.ui.geometry.Rect.
 */
data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    fun e(other: c_2): c_2 = c_2(Rect(a, b, c, d).intersect(Rect(other.a, other.b, other.c, other.d)))

    companion object {
        @JvmField
        val e = c_2(Rect.Zero)
    }
}

package q3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * Compose's Constraints under its renamed name, as the merged layout code reads it: a holds the
 * packed value, and the statics take that packed value (a long to Java) and read or change it
 * through the public Constraints API. The last four also serve b_2, the renamed ConstraintsKt.
 */
class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic @JvmName("j") fun j(c: Constraints): Int = c.minWidth
        @JvmStatic @JvmName("h") fun h(c: Constraints): Int = c.maxWidth
        @JvmStatic @JvmName("i") fun i(c: Constraints): Int = c.minHeight
        @JvmStatic @JvmName("g") fun g(c: Constraints): Int = c.maxHeight
        @JvmStatic @JvmName("d") fun d(c: Constraints): Boolean = c.hasBoundedWidth

        /** copy: each set bit of mask (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps c's value. */
        @JvmStatic @JvmName("a")
        fun a(c: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
            c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            )

        @JvmStatic @JvmName("constrain") fun constrain(c: Constraints, size: IntSize): IntSize = c.constrain(size)
        @JvmStatic @JvmName("constrainWidth") fun constrainWidth(c: Constraints, width: Int): Int = c.constrainWidth(width)
        @JvmStatic @JvmName("constrainHeight") fun constrainHeight(c: Constraints, height: Int): Int = c.constrainHeight(height)
        @JvmStatic @JvmName("offset")
        fun offset(c: Constraints, horizontal: Int, vertical: Int): Constraints = c.offset(horizontal, vertical)
    }
}

package q3

import androidx.compose.ui.unit.IntRect

/**
 * Compose's IntRect under its renamed name, as the merged code uses it: app/compose/semantics builds one per visible
 * node from its four edges, and app/factory/FragmentFactory kind 25 reads a, the rectangle's size, packed as Compose
 * packs an IntSize (width in the high 32 bits, height in the low 32).
 */
class k_2(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun a(): Long {
        val size = IntRect(left, top, right, bottom).size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}

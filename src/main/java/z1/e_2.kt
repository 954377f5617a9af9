package z1

import androidx.compose.ui.geometry.Size

/**
 * Compose geometry's Size under its renamed name, boxed: a is the packed width and height (as
 * androidx.compose.ui.geometry.Size packs them); c(packed) says whether that size is empty, handing
 * on to Size.isEmpty.
 */
class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun c(packed: Long): Boolean =
            Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).isEmpty()
    }
}

package j0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * The lambda of Compose foundation's bring-into-view responder that R8 merged under this name
 * (app/coroutines/TaskCoroutine kind 23): a gives the child's requested bounds in the node's own
 * coordinates, or null while either is detached or the child has none.
 */
class f(@JvmField val node: h_2, @JvmField val coordinates: LayoutCoordinates, @JvmField val bounds: aq.n_2) : aq.n_2 {
    override fun a(): Any? {
        if (!node.isAttached || !coordinates.isAttached) return null
        val rect = bounds.a() as z1.c_2? ?: return null
        val offset = node.requireLayoutCoordinates().localBoundingBoxOf(coordinates, false).topLeft
        return z1.c_2(rect.a + offset.x, rect.b + offset.y, rect.c + offset.x, rect.d + offset.y)
    }
}

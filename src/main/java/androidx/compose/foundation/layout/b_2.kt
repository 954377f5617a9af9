package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import t1.n_2
import t1.q_2

/**
 * foundation's size modifiers under their short names, the sizes given in dp: a fills the width,
 * b the whole size; b(m, h) sets the height, h(m, w) the width, e(m, s) both, f(m, w, h) each,
 * a(m, w, h) the smallest size when nothing else sets one, and j() wraps the content's size.
 */
object b_2 {
    @JvmField
    val a: n_2 = q_2.of(Modifier.fillMaxWidth())

    @JvmField
    val b: n_2 = q_2.of(Modifier.fillMaxSize())

    @JvmStatic
    fun j(): n_2 = q_2.of(Modifier.wrapContentSize())

    @JvmStatic
    fun b(modifier: Modifier, height: Float): n_2 = q_2.of(modifier.height(height.dp))

    @JvmStatic
    fun b(modifier: Modifier, height: Int): n_2 = b(modifier, height.toFloat())

    @JvmStatic
    fun h(modifier: Modifier, width: Float): n_2 = q_2.of(modifier.width(width.dp))

    @JvmStatic
    fun e(modifier: Modifier, size: Float): n_2 = q_2.of(modifier.size(size.dp))

    @JvmStatic
    fun f(modifier: Modifier, width: Float, height: Float): n_2 = q_2.of(modifier.size(width = width.dp, height = height.dp))

    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): n_2 =
        q_2.of(modifier.defaultMinSize(minWidth.dp, minHeight.dp))
}

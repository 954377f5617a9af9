@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

import app.render.SolidFill

/**
 * Compose's ImageVector.Builder under the name the decompiled icons use. Its arguments keep the
 * builder's order (name, default size in dp, viewport, tint colour, tint blend mode, auto-mirror)
 * and defaults is the mask of those left at the builder's defaults: bit 5 the tint, bit 6 its
 * blend mode.
 */
class VectorImageBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {
    val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds one path of these nodes, filled with fill, at the builder's default path settings. */
        @JvmStatic
        fun addPath(builder: VectorImageBuilder, nodes: List<PathNode>, fill: SolidFill) {
            builder.builder.addPath(pathData = nodes, fill = fill.brush())
        }
    }
}

/** The vector path defaults the decompiled icons read: the default fill type (PathFillType.NonZero's value). */
object VectorDefaults {
    @JvmField
    val defaultFillType: Int = 0
}

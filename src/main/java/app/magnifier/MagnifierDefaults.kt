package app.magnifier

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

/**
 * Stands for foundation's magnifier animation defaults (internal in the library) that R8 merged
 * into app.ui.ComposeBlock; the program never constructs them.
 */
object MagnifierDefaults {
    /** Offset to vector and back; an unspecified offset becomes a NaN vector. */
    @JvmField
    val offsetConverter: TwoWayConverter<Offset, AnimationVector2D> = TwoWayConverter(
        convertToVector = { if (it.isSpecified) AnimationVector2D(it.x, it.y) else AnimationVector2D(Float.NaN, Float.NaN) },
        convertFromVector = { Offset(it.v1, it.v2) },
    )

    /** The smallest change that is animated, 0.01 px on each axis, packed as Offset packs it. */
    @JvmField
    val visibilityThreshold: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xffffffffL)
}

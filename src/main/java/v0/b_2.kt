package v0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose foundation's min-lines constrainer cache entry (internal in the library) under its renamed name: the
 * layout direction, the resolved text style, the density and the font resolver it was made for; h is the latest
 * entry, shared.
 */
class b_2(
    @JvmField val a: LayoutDirection,
    @JvmField val b: TextStyle,
    @JvmField val c: Density,
    @JvmField val d: FontFamily.Resolver
) {
    companion object {
        @JvmField
        var h: b_2? = null
    }
}

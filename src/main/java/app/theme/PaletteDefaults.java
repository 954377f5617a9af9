/*
 * Holds the seven accent colors, each built once by d0_2.d from a fixed number and read by the
 * CustomColorsPalette constructor. It also holds a static composition local whose default value
 * comes from an h0_2 factory.
 */
package app.theme;

import app.render.d0_2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.text3.h0_2;

public abstract class PaletteDefaults {
    public static final ProvidableCompositionLocal defaultContentColors;
    public static final long violet = d0_2.d(4288515321L);
    public static final long turquoise = d0_2.d(4283023826L);
    public static final long atlantis = d0_2.d(4286433874L);
    public static final long gold = d0_2.d(4292914240L);
    public static final long babyBlue = d0_2.d(4283738599L);
    public static final long rose = d0_2.d(4294341748L);
    public static final long red = d0_2.d(4294654511L);

    static {
        h0_2 defaultFactory = new h0_2(6);
        // With staticCompositionLocalOf, changing the provided value recomposes the whole
        // providing subtree, not only the places that read it.
        defaultContentColors = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}

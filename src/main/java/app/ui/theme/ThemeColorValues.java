/*
 * Holds each light and dark colour role as a constant packed Compose colour, plus one custom
 * palette per theme built from zeros and a mask. Several roles share one value, but each role is
 * its own literal, so changing a colour means changing every role that should keep matching. The
 * long fields are compile-time constants, inlined into the classes that read them, so those
 * classes must be recompiled after a change.
 */
package app.ui.theme;

/**
 * The app's light and dark theme role colours, as Compose packs a Color into a long (the ARGB
 * value in the upper 32 bits), for the palettes that ThemedSurface builds. The values are the
 * modern theme's colours (compose/themes/modern/Color.kt).
 */
public final class ThemeColorValues {
    /**
     * Worked example: the upper half 0xFF2F3A42 gives alpha 0xFF (opaque), red 0x2F, green 0x3A
     * and blue 0x42. The lower 32 bits are zero, which in Compose's packing marks the sRGB colour
     * space. darkSurface, darkSurfaceContainerLowest and lightInverseSurface use the same value.
     */
    public static final long darkBackground = 0xFF2F3A4200000000L;
    public static final long darkError = 0xFFFFB4AB00000000L;
    public static final long darkErrorContainer = 0xFF93000A00000000L;
    public static final long darkInverseOnSurface = 0xFF21212100000000L;
    public static final long darkInversePrimary = 0xFF5A84BE00000000L;
    public static final long darkInverseSurface = 0xFFF8F8F800000000L;
    public static final long darkOnBackground = 0xFFF3F3F300000000L;
    public static final long darkOnError = 0xFF69000500000000L;
    public static final long darkOnErrorContainer = 0xFFFFDAD600000000L;
    /**
     * darkOnPrimary, darkOnPrimaryContainer and darkOnTertiaryContainer are all opaque white,
     * 0xFFFFFFFF in the upper half.
     */
    public static final long darkOnPrimary = 0xFFFFFFFF00000000L;
    public static final long darkOnPrimaryContainer = 0xFFFFFFFF00000000L;
    public static final long darkOnSecondary = 0xFF22314600000000L;
    public static final long darkOnSecondaryContainer = 0xFFC1D1EC00000000L;
    public static final long darkOnSurface = 0xFFF3F3F300000000L;
    public static final long darkOnSurfaceVariant = 0xFFD3D3D300000000L;
    public static final long darkOnTertiary = 0xFF4B1D5300000000L;
    public static final long darkOnTertiaryContainer = 0xFFFFFFFF00000000L;
    /**
     * darkOutline equals darkSurfaceContainerHighest, and darkOutlineVariant equals
     * darkSurfaceContainerHigh.
     */
    public static final long darkOutline = 0xFF97979700000000L;
    public static final long darkOutlineVariant = 0xFF4A4A4A00000000L;
    /**
     * The primary colour is the same in both themes and also fills both inversePrimary roles. The
     * two primary containers match, and so do the two tertiary containers.
     */
    public static final long darkPrimary = 0xFF5A84BE00000000L;
    public static final long darkPrimaryContainer = 0xFF4C76AF00000000L;
    /**
     * Both scrims are opaque black: alpha 0xFF with all three colour channels at zero.
     */
    public static final long darkScrim = 0xFF00000000000000L;
    public static final long darkSecondary = 0xFFB8C7E200000000L;
    public static final long darkSecondaryContainer = 0xFF2F3D5300000000L;
    public static final long darkSurface = 0xFF2F3A4200000000L;
    public static final long darkSurfaceBright = 0xFF37393D00000000L;
    public static final long darkSurfaceContainer = 0xFF38383800000000L;
    public static final long darkSurfaceContainerHigh = 0xFF4A4A4A00000000L;
    public static final long darkSurfaceContainerHighest = 0xFF97979700000000L;
    public static final long darkSurfaceContainerLow = 0xFF1A1A1A00000000L;
    public static final long darkSurfaceContainerLowest = 0xFF2F3A4200000000L;
    public static final long darkSurfaceDim = 0xFF11131700000000L;
    public static final long darkSurfaceVariant = 0xFF3B475000000000L;
    public static final long darkTertiary = 0xFFEFB2F300000000L;
    public static final long darkTertiaryContainer = 0xFF96629D00000000L;
    /**
     * lightBackground, lightSurface, lightSurfaceContainerLowest and darkInverseSurface share
     * 0xFFF8F8F8. They stay the same shade only while all four are changed together.
     */
    public static final long lightBackground = 0xFFF8F8F800000000L;
    public static final long lightError = 0xFFBA1A1A00000000L;
    /**
     * lightErrorContainer and darkOnErrorContainer hold the same value.
     */
    public static final long lightErrorContainer = 0xFFFFDAD600000000L;
    public static final long lightInverseOnSurface = 0xFFF3F3F300000000L;
    public static final long lightInversePrimary = 0xFF5A84BE00000000L;
    public static final long lightInverseSurface = 0xFF2F3A4200000000L;
    /**
     * lightOnBackground, lightOnSurface and darkInverseOnSurface share one value.
     * darkOnBackground, darkOnSurface, lightInverseOnSurface and lightSurfaceContainerLow share
     * another.
     */
    public static final long lightOnBackground = 0xFF21212100000000L;
    public static final long lightOnError = 0xFFFFFFFF00000000L;
    public static final long lightOnErrorContainer = 0xFF41000200000000L;
    public static final long lightOnPrimary = 0xFFFFFFFF00000000L;
    public static final long lightOnPrimaryContainer = 0xFFFFFFFF00000000L;
    public static final long lightOnSecondary = 0xFFFFFFFF00000000L;
    public static final long lightOnSecondaryContainer = 0xFF3B496000000000L;
    public static final long lightOnSurface = 0xFF21212100000000L;
    public static final long lightOnSurfaceVariant = 0xFF6C6C6C00000000L;
    public static final long lightOnTertiary = 0xFFFFFFFF00000000L;
    public static final long lightOnTertiaryContainer = 0xFFFFFFFF00000000L;
    /**
     * lightOutline equals lightSurfaceContainerHighest and lightOutlineVariant equals
     * lightSurfaceContainerHigh, mirroring the dark pairing.
     */
    public static final long lightOutline = 0xFFD2D2D200000000L;
    public static final long lightOutlineVariant = 0xFFE8E8E800000000L;
    public static final long lightPrimary = 0xFF5A84BE00000000L;
    public static final long lightPrimaryContainer = 0xFF4C76AF00000000L;
    public static final long lightScrim = 0xFF00000000000000L;
    public static final long lightSecondary = 0xFF505F7700000000L;
    public static final long lightSecondaryContainer = 0xFFD6E4FF00000000L;
    public static final long lightSurface = 0xFFF8F8F800000000L;
    public static final long lightSurfaceBright = 0xFFF9F9FE00000000L;
    public static final long lightSurfaceContainer = 0xFFEEEEEE00000000L;
    public static final long lightSurfaceContainerHigh = 0xFFE8E8E800000000L;
    public static final long lightSurfaceContainerHighest = 0xFFD2D2D200000000L;
    public static final long lightSurfaceContainerLow = 0xFFF3F3F300000000L;
    public static final long lightSurfaceContainerLowest = 0xFFF8F8F800000000L;
    public static final long lightSurfaceDim = 0xFFD9D9DF00000000L;
    public static final long lightSurfaceVariant = 0xFFFFFFFF00000000L;
    public static final long lightTertiary = 0xFF6E3E7600000000L;
    public static final long lightTertiaryContainer = 0xFF96629D00000000L;
    /**
     * The custom palettes the themes provide beside the scheme (app.theme.CustomColorsPalette). Nothing reads their
     * basic or panel colours and the program holds no values for them, so both leave those unspecified (mask 98559,
     * as the palette local's default does); the accents are PaletteDefaults'.
     */
    public static final app.theme.CustomColorsPalette darkCustomColors = new app.theme.CustomColorsPalette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 98559);
    /**
     * Takes the same arguments as darkCustomColors, so both themes get matching custom palettes.
     * Unlike the longs above, these objects are created when the class is initialised and are not
     * inlined.
     */
    public static final app.theme.CustomColorsPalette lightCustomColors = new app.theme.CustomColorsPalette(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 98559);

    /**
     * No instances are made: the class only carries static values.
     */
    private ThemeColorValues() {
    }
}

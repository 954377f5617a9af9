package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The compensation form's icons, each built on first use and kept: the field's forward arrow and the receipt's plus. */
public final class IconCache {
    public static ImageVector arrowForward;
    public static ImageVector addIcon;

    private IconCache() {
    }
}

/*
 * Gathers Compose's alignment constants; only CENTER_HORIZONTALLY is wrapped in this package's
 * HorizontalAlignment, while the other three are Compose's own values.
 */
package modifier;

import androidx.compose.ui.Alignment;

/** compose ui's alignments under the names these composables use. */
public final class Alignments {
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();

    /**
     * The private constructor means only the static fields are used.
     */
    private Alignments() {
    }
}

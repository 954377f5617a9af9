/*
 * Shared compose ui alignments as constants; the horizontal and vertical ones are wrapped so that
 * they align exactly as the library's own do.
 */
package app.modifier;

import androidx.compose.ui.Alignment;

/** compose ui's alignments under the names these composables use. */
public final class AlignmentDefaults {
    public static final HorizontalAlignment START = new HorizontalAlignment(Alignment.Companion.getStart());
    /**
     * start and centerVertically are the same instances as START and CENTER_VERTICALLY, so either
     * name can be used.
     */
    public static final HorizontalAlignment start = START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(Alignment.Companion.getCenterHorizontally());
    public static final VerticalAlignment TOP = new VerticalAlignment(Alignment.Companion.getTop());
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final VerticalAlignment centerVertically = CENTER_VERTICALLY;
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment center = Alignment.Companion.getCenter();

    /**
     * The class holds only constants and cannot be instantiated.
     */
    private AlignmentDefaults() {
    }
}
